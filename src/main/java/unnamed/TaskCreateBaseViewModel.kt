package unnamed

/** The create screens' base view model is TaskCreateViewModel2 (the default task made on the trigger). */
typealias TaskCreateBaseViewModel = TaskCreateViewModel2
