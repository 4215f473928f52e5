/*
 * Converts between millis and text in the default locale and time zone, with the withTime flag
 * choosing one of two patterns. The named variants all delegate to format or parse.
 */
package unnamed

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期与毫秒互转：withTime 为 true 时带时分（yyyy-MM-dd HH:mm），否则只有日期（yyyy-MM-dd）
 */
object DateUtil {
    private fun pattern(withTime: Boolean) = if (withTime) "yyyy-MM-dd HH:mm" else "yyyy-MM-dd"

    /**
     * A new formatter is created per call, since SimpleDateFormat is not thread-safe and is never
     * shared here.
     */
    @JvmStatic
    fun format(millis: Long, withTime: Boolean): String =
        SimpleDateFormat(pattern(withTime), Locale.getDefault()).format(Date(millis))

    /** 解析失败（含空串）时为 0 */
    @JvmStatic
    fun parse(text: String?, withTime: Boolean): Long {
        if (text.isNullOrEmpty()) {
            return 0
        }
        return try {
            // Date-only parsing ignores any text after the date, so a value that includes a time
            // still parses to local midnight of its day.
            SimpleDateFormat(pattern(withTime), Locale.getDefault()).parse(text)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    @JvmStatic
    fun toMillis(text: String?, withTime: Boolean): Long = parse(text, withTime)

    @JvmStatic
    fun parseDate(text: String?, withTime: Boolean): Long = parse(text, withTime)

    @JvmStatic
    fun str2Long(text: String?, withTime: Boolean): Long = parse(text, withTime)

    @JvmStatic
    fun formatDate(millis: Long, withTime: Boolean): String = format(millis, withTime)

    @JvmStatic
    fun long2Str(millis: Long, withTime: Boolean): String = format(millis, withTime)
}
