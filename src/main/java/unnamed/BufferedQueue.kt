package unnamed

internal open class BufferedQueue : LockFreeQueue<Task>(false) {

    /**
     * Returns null when the queue is empty or the head's mode differs.
     */
    fun tryRemoveFirst(mode: TaskMode): Task? {
        // Takes the head only when its mode matches; otherwise the queue is left unchanged
        return removeFirstOrNullIf { it.mode == mode }
    }

}
