/* Stand-in for JPush's notification message (see JPushInterface): the extras the sender attached, as JSON. */
package cn.jpush.android.api;

public class NotificationMessage {
    /**
     * Holds only the extras; the library's message carries more fields.
     */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
