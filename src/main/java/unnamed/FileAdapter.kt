package unnamed

/**
 * 附件列表适配器
 */
typealias FileAdapter = FileListAdapter
