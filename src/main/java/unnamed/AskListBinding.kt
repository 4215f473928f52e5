package unnamed

// 请示列表页的绑定即联系单/请示/反馈列表共用布局 activity_job_ask_feedback_list 的绑定
typealias AskListBinding = JobAskFeedbackListBinding
