package unnamed

// 任务反馈(联系单/请示)新建页的 ViewModel 即 HarmonizeViewModel
typealias TaskFeedbackViewModel = HarmonizeViewModel
