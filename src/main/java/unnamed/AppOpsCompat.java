/*
 * Wraps two AppOpsManager calls that need API 23. Below that level, noteProxyOpCompat returns mode
 * 1 and permissionToOpCompat returns null; from 23 up, both call the platform.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * 权限操作兼容类
 */
public final class AppOpsCompat {

    public static int noteProxyOpCompat(Context cxt, String pmn, String callPkg) {
        if (Build.VERSION.SDK_INT < 23)
            return 1; // AppOpsManager.MODE_IGNORED
        AppOpsManager appOpsManager = cxt.getSystemService(AppOpsManager.class);
        return appOpsManager.noteProxyOpNoThrow(pmn, callPkg);
    }

    public static String permissionToOpCompat(String pmn) {
        if (Build.VERSION.SDK_INT < 23)
            return null;
        return AppOpsManager.permissionToOp(pmn);
    }

}
