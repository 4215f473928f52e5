package unnamed

// 终止反馈新建页的 ViewModel 即 FeedbackViewModel
typealias CreateAbortViewModel = FeedbackViewModel
