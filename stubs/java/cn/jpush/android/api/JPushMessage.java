/* Stand-in for JPush's tag, alias and mobile-number operation result (see JPushInterface); the app only logs it. */
package cn.jpush.android.api;

public class JPushMessage {
}
