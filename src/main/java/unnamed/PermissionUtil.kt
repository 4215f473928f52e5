/*
 * Permission arrays for runtime requests; @JvmField makes them plain static fields for Java, and
 * the arrays themselves stay mutable.
 */
package unnamed

import android.Manifest

/**
 * 权限组
 */
object PermissionUtil {
    @JvmField
    val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val MICROPHONE = arrayOf(Manifest.permission.RECORD_AUDIO)

    @JvmField
    val CAMERA = arrayOf(Manifest.permission.CAMERA)
}
