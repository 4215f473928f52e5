package unnamed

/** The resend screen's view model is TaskCreateViewModel3 (the form sent to resendTaskAuth). */
typealias TaskUpdateResendViewModel = TaskCreateViewModel3
