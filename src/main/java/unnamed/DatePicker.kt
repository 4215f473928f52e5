/*
 * A DateTimePicker with the hour and minute columns hidden from construction; it hands the chosen
 * millis to OnSelectListener.
 */
package unnamed

import android.content.Context

/**
 * 日期选择框（默认不显示时分）；setDefaultDate / defaultMillis 打开它
 */
class DatePicker(context: Context, listener: OnSelectListener, minMillis: Long, maxMillis: Long) :
    DateTimePicker(context, DateTimePicker.OnDateSelectedListener { listener.onSelect(it) }, minMillis, maxMillis) {

    fun interface OnSelectListener {
        fun onSelect(spliceDate: Long)
    }

    init {
        setCanShowTime(false)
    }

    var defaultMillis: Long = 0
        set(value) {
            field = value
            // Every assignment opens the dialog and replaces any dialog this picker already shows.
            setDateMillis(value)
        }

    fun setDefaultDate(date: String?) = setDateString(date)

    fun setDefaultDate(millis: Long) {
        defaultMillis = millis
    }
}
