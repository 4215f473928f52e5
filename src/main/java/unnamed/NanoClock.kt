package unnamed

/** Implementation of [Clock] that uses [System.nanoTime] for its operation. */
object NanoClock : Clock() {
    /**
     * The origin is arbitrary, so only differences between readings are meaningful.
     */
    override fun nanoTime(): Long = System.nanoTime()
}
