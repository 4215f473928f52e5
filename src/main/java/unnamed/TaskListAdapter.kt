package unnamed

/**
 * 子任务列表适配器
 */
typealias TaskListAdapter = TaskSubAdapter
