package unnamed

/**
 * 统计状态适配器
 */
typealias StatisticStatusAdapter = StatisticChildAdapter
