package unnamed

/**
 * 音频列表适配器
 */
typealias AudioAdapter = AudioListAdapter
