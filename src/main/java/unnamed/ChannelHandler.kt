/*
 * Channel that also receives a close notification with an optional cause.
 */
package unnamed

interface ChannelHandler : Channel {
    fun onClose(cause: ClosedCause?)
}
