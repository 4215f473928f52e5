package unnamed

/**
 * 任务查询结果适配器
 */
typealias TaskAdapter = TaskQueryAdapter
