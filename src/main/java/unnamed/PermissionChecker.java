/*
 * Checks a permission in two stages: the platform grant for the pid and uid, then the matching app
 * op when one exists. It returns -1 when the permission is denied or the uid has no package, -2
 * when the app op is refused, and 0 otherwise.
 */
package unnamed;

import android.content.Context;

public final class PermissionChecker {
    public static int checkPermissionForPackage(Context context, String permission, int pid, int uid, String packageName) {
        if(context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        } else {
            String op = AppOpsCompat.permissionToOpCompat(permission);
            if(op == null) {
                return 0;
            } else {
                // When no package name is given, the first package listed for the uid is used.
                if(packageName == null) {
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if(packages == null || packages.length <= 0) {
                        return -1;
                    }

                    packageName = packages[0];
                }

                return AppOpsCompat.noteProxyOpCompat(context, op, packageName) != 0?-2:0;
            }
        }
    }

    /**
     * Checks the permission for the calling process itself, using its own pid, uid and package
     * name.
     */
    public static int checkPermission(Context context, String permission) {
        return checkPermissionForPackage(context, permission, android.os.Process.myPid(), android.os.Process.myUid(), context.getPackageName());
    }
}
