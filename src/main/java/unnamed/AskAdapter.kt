package unnamed

/**
 * 协调（JobItem）列表适配器
 */
typealias AskAdapter = JobListAdapter
