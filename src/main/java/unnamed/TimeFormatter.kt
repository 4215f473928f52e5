/*
 * Formats seconds as zero-padded minutes:seconds; minutes are not capped, so 3600 gives 60:00.
 */
package unnamed

/**
 * 秒数显示为 分:秒，例如 75 -> 01:15
 */
object TimeFormatter {
    fun format(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)
}
