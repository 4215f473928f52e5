package unnamed

/** The task form screens' binding is TaskCreateUpdateBinding (activity_task_create_update). */
typealias TaskFormBinding = TaskCreateUpdateBinding
