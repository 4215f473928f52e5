package unnamed

public object ChannelFactory {
    // Negative capacities select special channel kinds; -2 uses the default buffer size
    internal fun <E> createChannel(capacity: Int): Channel<E> =
        when (capacity) {
            -2 -> ArrayChannel(Channel.defaultCapacity())
            -1 -> ConflatedChannel()
            // Zero capacity means no buffer, so sender and receiver must meet.
            0 -> RendezvousChannel()
            // Int.MAX_VALUE selects an unbounded linked-list channel instead of an array.
            Int.MAX_VALUE -> LinkedListChannel()
            else -> ArrayChannel(capacity)
        }
}
