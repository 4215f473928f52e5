/*
 * Builds a small progress dialog entirely in code. The init block lays out a vertical, centered
 * box with a rounded background and places a ProgressBar above two white TextViews. Both texts
 * start hidden and appear only when their setter gives them a value, so a dialog that never gets
 * text shows just the bar. The window background is made transparent so that only the rounded box
 * is visible. The remaining setters change the bar's mode, its maximum and the window's dim
 * amount.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 进度框：深色圆角块里一个转圈、进度文字与说明文字
 */
open class ProgressDialog(context: Context) : Dialog(context) {
    enum class Style { SPIN_INDETERMINATE }

    private val progressBar = ProgressBar(context)
    private val progressText = TextView(context)
    private val messageText = TextView(context)

    init {
        // Sizes are given in dp and multiplied by the screen density. For example, at density 2.0
        // the padding is 32 px, the minimum width 200 px and the corner radius 20 px.
        val dp = context.resources.displayMetrics.density
        val pad = (16 * dp).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            minimumWidth = (100 * dp).toInt()
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B0000000"))
                cornerRadius = 10 * dp
            }
        }
        box.addView(progressBar)
        for (text in arrayOf(progressText, messageText)) {
            text.setTextColor(Color.WHITE)
            text.visibility = View.GONE
            box.addView(text)
        }
        setContentView(box)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setProgressStyle(style: Style) {
        // Style has only SPIN_INDETERMINATE, so this always sets the bar indeterminate.
        progressBar.isIndeterminate = style == Style.SPIN_INDETERMINATE
    }

    fun setProgressText(text: String) {
        progressText.text = text
        progressText.visibility = View.VISIBLE
    }

    fun setMessage(message: String) {
        messageText.text = message
        messageText.visibility = View.VISIBLE
    }

    fun setMaxProgress(max: Int) {
        progressBar.max = max
    }

    fun setDimAmount(amount: Float) {
        window?.setDimAmount(amount)
    }
}
