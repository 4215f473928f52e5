/* Stand-in for JPush's tag, alias and mobile-number operation result (see JPushInterface); the app only logs it. */
package cn.jpush.android.api;

public class JPushMessage {
    public String alias;
    /**
     * A String here; the library's result keeps tags as a Set.
     */
    public String tags;
    public int errorCode;
    public int sequence;

    public String getAlias() {
        return alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias=" + alias + ", tags=" + tags + ", errorCode=" + errorCode + ", sequence=" + sequence + "}";
    }
}
