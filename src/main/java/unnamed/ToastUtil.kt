/*
 * Shows a short toast through the application instance, so callers need no Activity. showToast,
 * toast and toastError all route to show, and @JvmStatic lets Java call them on the object.
 */
package unnamed

import android.text.TextUtils
import android.widget.Toast
import com.raldaro.library.base.AndrewApplication

/**
 * 提示工具
 */
object ToastUtil {
    @JvmStatic
    fun show(message: String?) {
        // An empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return
        }
        Toast.makeText(AndrewApplication.instance, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(message: String?) = show(message)

    @JvmStatic
    fun toast(message: String?) = show(message)

    @JvmStatic
    fun toastError(message: String?) = show(message)
}
