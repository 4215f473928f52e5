/* Stand-in for JPush's custom (in-app) message (see JPushInterface); the app only logs it. */
package cn.jpush.android.api;

/**
 * Has no fields, unlike the library's message, which carries its content and extras.
 */
public class CustomMessage {
}
