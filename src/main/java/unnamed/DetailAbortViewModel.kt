package unnamed

// 终止反馈详情页的 ViewModel 即 DetailViewModel
typealias DetailAbortViewModel = DetailViewModel
