package unnamed

import android.os.Environment

/**
 * 常量
 */
object ConstantsUtil {
    /** 拍照、录像保存的相册目录（以 / 结尾） */
    @JvmField
    val APP_ALBUM: String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/"
}
