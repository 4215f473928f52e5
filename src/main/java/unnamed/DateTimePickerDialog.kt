/*
 * A DateTimePicker that starts with time hidden. Calling setShowTime(true) before show or showDate
 * brings back the hour and minute columns, and the chosen millis goes to OnTimeSelectedListener.
 */
package unnamed

import android.content.Context

/**
 * 日期时间选择框（默认不显示时分）；show / showDate 打开它
 */
class DateTimePickerDialog(context: Context, listener: OnTimeSelectedListener, minMillis: Long, maxMillis: Long) :
    DateTimePicker(context, DateTimePicker.OnDateSelectedListener { listener.onTimeSelected(it) }, minMillis, maxMillis) {

    interface OnTimeSelectedListener {
        fun onTimeSelected(timestamp: Long)
    }

    init {
        setCanShowTime(false)
    }

    fun setShowTime(show: Boolean) = setCanShowTime(show)

    fun show(millis: Long) = setDateMillis(millis)

    fun showDate(date: String?) = setDateString(date)
}
