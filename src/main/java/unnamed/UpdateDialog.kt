/*
 * Update prompt. Version and content are set before the dialog is shown, and in onCreate the
 * forced flag decides whether the later button exists and whether back or outside taps cancel.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

/**
 * 版本更新提示：强制更新（forcedUpdate 为 "1"）时不能取消，只有「立即更新」
 */
class UpdateDialog(context: Context) : AlertDialog(context) {
    private var version = ""
    private var forced = false
    private var okListener: Callback2<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Buttons are set before super.onCreate, which builds them, so setForcedUpdate only counts
        // when called before the first show. Any button tap dismisses the dialog, forced or not.
        setButton(DialogInterface.BUTTON_POSITIVE, "立即更新") { _, _ -> okListener?.call(version) }
        if (!forced) {
            setButton(DialogInterface.BUTTON_NEGATIVE, "以后再说") { _, _ -> }
        }
        setCancelable(!forced)
        super.onCreate(savedInstanceState)
    }

    fun setVersion(version: String) {
        this.version = version
        setTitle("发现新版本 V$version")
    }

    fun setContent(content: String) = setMessage(content)

    fun setForcedUpdate(forcedUpdate: String) {
        // Only exactly "1" forces the update; "0" or any other text does not.
        forced = forcedUpdate == "1"
    }

    fun setOKClickListener(listener: Callback2<String>) {
        okListener = listener
    }
}
