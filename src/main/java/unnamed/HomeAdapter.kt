package unnamed

/**
 * 首页选项适配器
 */
typealias HomeAdapter = HomeItemOptionsAdapter
