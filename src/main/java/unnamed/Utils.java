/*
 * Keeps the application context, not the caller's, so calling init from an Activity does not hold
 * that Activity.
 */
package unnamed;

import android.content.Context;

/**
 * 全局工具入口：保存应用的 Context，供没有 Context 的代码使用
 */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }
}
