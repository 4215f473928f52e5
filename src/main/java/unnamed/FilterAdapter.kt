package unnamed

/**
 * 筛选条件适配器
 */
typealias FilterAdapter = FilterGroupAdapter
