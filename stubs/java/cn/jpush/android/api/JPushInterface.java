/*
 * Stand-in for the JPush client (cn.jiguang.sdk:jpush), a push service whose server and native core
 * can't be had here. It connects to nothing; it keeps whether push is stopped, as the real client
 * does, so the settings switch reads back what it set.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // Only opens the preferences; it registers with no push server, so nothing ever arrives
        // from one.
        prefs(context);
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
