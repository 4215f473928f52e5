/*
 * Builds and shows the picker dialog anew on each setDateMillis call. One NumberPicker per
 * calendar field is bound to a shared Calendar, every scroll edits that Calendar, and OK hands its
 * millis to the listener. The setters only store flags that the next setDateMillis reads, and
 * setDateString parses text before delegating to it. The dialog field holds the single open
 * dialog, so a new opening or release closes the old one.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 日期时间选择框：年、月、日、时、分各一列（可分别隐藏），选择结果限制在 [minMillis, maxMillis]
 */
open class DateTimePicker(
    private val context: Context,
    private val listener: OnDateSelectedListener,
    private val minMillis: Long,
    private val maxMillis: Long
) {
    fun interface OnDateSelectedListener {
        fun onDateSelected(date: Long)
    }

    /** 年、月、日、时、分 */
    private val columns = booleanArrayOf(true, true, true, true, true)
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var loop = true
    private var label = true
    private var anim = true
    private var dialog: AlertDialog? = null

    fun setCanShowYear(show: Boolean) {
        columns[0] = show
    }

    fun setCanShowMonth(show: Boolean) {
        columns[1] = show
    }

    fun setCanShowDay(show: Boolean) {
        columns[2] = show
    }

    fun setCanShowTime(show: Boolean) {
        columns[3] = show
        columns[4] = show
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    /** 各列是否循环滚动 */
    fun setScrollLoop(loop: Boolean) {
        this.loop = loop
    }

    /** 是否在各列后显示单位（年月日时分） */
    fun setShowLabel(show: Boolean) {
        label = show
    }

    fun setShowAnim(show: Boolean) {
        anim = show
    }

    /** 以 millis 为初始值打开选择框 */
    fun setDateMillis(millis: Long) {
        val cal = Calendar.getInstance()
        // Both the start value and the final result go through coerceIn, which throws when
        // minMillis exceeds maxMillis.
        cal.timeInMillis = millis.coerceIn(minMillis, maxMillis)
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
        val units = arrayOf("年", "月", "日", "时", "分")
        // Only the year column is limited by the range; the month, day and time columns always
        // span their full calendar range.
        val min = Calendar.getInstance().apply { timeInMillis = minMillis }.get(Calendar.YEAR)
        val max = Calendar.getInstance().apply { timeInMillis = maxMillis }.get(Calendar.YEAR)
        val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
        val pickers = fields.map { NumberPicker(context) }
        fun bind(i: Int) {
            val picker = pickers[i]
            // Bounds are set before the value, and NumberPicker then keeps the value within them.
            // The month column shows 1 to 12 for Calendar's 0 to 11.
            picker.minValue = when (i) { 0 -> min; 1, 2 -> 1; else -> 0 }
            picker.maxValue = when (i) {
                0 -> max
                1 -> 12
                // The day column ends at the length of the Calendar's current month, which is 28
                // to 31.
                2 -> cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                3 -> 23
                else -> 59
            }
            picker.value = cal.get(fields[i]) + if (i == 1) 1 else 0
            picker.wrapSelectorWheel = loop
        }
        for (i in fields.indices) {
            bind(i)
            pickers[i].setOnValueChangedListener { _, _, value ->
                if (i == 0 || i == 1) {
                    // 换年月时日数先落到 1 号，再按新月份的天数夹回
                    val day = cal.get(Calendar.DAY_OF_MONTH)
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    cal.set(fields[i], value - if (i == 1) 1 else 0)
                    // Example: on day 31, choosing a 30-day month sets day 1, then the month, then
                    // day min(31, 30) = 30. Setting the month without the day-1 step would let the
                    // Calendar roll into the following month.
                    cal.set(Calendar.DAY_OF_MONTH, minOf(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
                    // The day column is rebuilt for the new month's length.
                    bind(2)
                } else {
                    cal.set(fields[i], value)
                }
            }
            // 年月日总在 (调用方关掉全部三列, 选不出日期); 时分列按 setCanShowTime
            if (i < 3 || columns[i]) {
                row.addView(pickers[i])
                // Each label is added right after its column, so the unit sits beside its picker.
                if (label) row.addView(TextView(context).apply { text = units[i] })
            }
        }
        // Closing the previous dialog first means repeated calls leave a single picker on screen.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(context)
            .setView(row)
            .setPositiveButton("确定") { _, _ ->
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)
                // The result is clamped again because the columns can pick a month or day outside
                // the range; a pick before minMillis returns minMillis.
                listener.onDateSelected(cal.timeInMillis.coerceIn(minMillis, maxMillis))
            }
            .setNegativeButton("取消", null)
            .setCancelable(cancelable)
            .create().apply {
                setCanceledOnTouchOutside(canceledOnTouchOutside)
                if (!anim) window?.setWindowAnimations(0)
                show()
            }
    }

    /** 以 "yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd" 的日期为初始值打开选择框；解析不了时用当前时间 */
    fun setDateString(date: String?) {
        // The pattern with time is tried first, because the date-only pattern would also accept
        // that text and drop the time.
        for (pattern in arrayOf("yyyy-MM-dd HH:mm", "yyyy-MM-dd")) {
            try {
                SimpleDateFormat(pattern, Locale.getDefault()).parse(date ?: "")?.let {
                    setDateMillis(it.time)
                    return
                }
            } catch (e: ParseException) {
            }
        }
        setDateMillis(System.currentTimeMillis())
    }

    /** 关闭选择框 */
    fun release() {
        dialog?.dismiss()
        dialog = null
    }
}
