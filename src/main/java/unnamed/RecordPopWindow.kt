/*
 * Shows the recording status in a wrap-content popup built in code: a rounded box with two
 * centered white lines, the recorded length above a state line. The show methods only set text.
 * The four state methods all write the same line, so whichever is called last decides what is
 * shown, and the caller must pick the one that matches the current moment.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 录音时的浮层：显示录音时长与状态（录音中 / 松开取消 / 时间太短 / 剩余秒数）
 */
class RecordPopWindow(context: Context) : PopupWindow(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {
    private val lengthText = TextView(context)
    private val stateText = TextView(context)

    init {
        val dp = context.resources.displayMetrics.density
        val pad = (20 * dp).toInt()
        contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B0000000"))
                cornerRadius = 10 * dp
            }
            for (text in arrayOf(lengthText, stateText)) {
                text.setTextColor(Color.WHITE)
                text.gravity = Gravity.CENTER
                addView(text)
            }
        }
        // The popup starts in the recording state with a length of 0, so it already shows both
        // lines before the first update arrives.
        showRecording()
        showAudioLength(0)
    }

    fun showRecording() {
        stateText.text = "手指上滑，取消发送"
    }

    fun showReadyToCancel() {
        stateText.text = "松开手指，取消发送"
    }

    fun showTooShort() {
        stateText.text = "录音时间太短"
    }

    /** 已录秒数 */
    fun showAudioLength(audioLength: Int) {
        // A length of 12 shows as 12 followed by a double quote.
        lengthText.text = "$audioLength\""
    }

    /** 剩余秒数 */
    fun showSeconds(seconds: Int) {
        // Takes the count as given; for example, 5 is shown inside the sentence with no further
        // formatting.
        stateText.text = "还可以说${seconds}秒"
    }
}
