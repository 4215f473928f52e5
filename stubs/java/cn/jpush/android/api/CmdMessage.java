/* Stand-in for JPush's command result (see JPushInterface); the app only logs it. */
package cn.jpush.android.api;

public class CmdMessage {
}
