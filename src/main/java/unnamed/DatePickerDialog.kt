/*
 * Unlike DatePicker, it keeps the time columns until setShowTime(false) is called. The show flags
 * are read only when a setDefault call builds the dialog, so they must be set first.
 */
package unnamed

import android.content.Context

/**
 * 日期选择框；setDefaultDate / setDefaultMillis 打开它
 */
class DatePickerDialog(context: Context, listener: OnDateSelectedListener, minMillis: Long, maxMillis: Long) :
    DateTimePicker(context, DateTimePicker.OnDateSelectedListener { listener.onDateSelected(it) }, minMillis, maxMillis) {

    interface OnDateSelectedListener {
        fun onDateSelected(millis: Long)
    }

    fun setShowYear(show: Boolean) = setCanShowYear(show)

    fun setShowMonth(show: Boolean) = setCanShowMonth(show)

    fun setShowDay(show: Boolean) = setCanShowDay(show)

    fun setShowTime(show: Boolean) = setCanShowTime(show)

    fun setDefaultDate(date: String) = setDateString(date)

    fun setDefaultMillis(millis: Long) = setDateMillis(millis)
}
