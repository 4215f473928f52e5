/*
 * Drops emoji-like code points from text as it is entered into a view that uses this InputFilter.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入过滤：去掉表情符号
 */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            // The loop walks by code point, so a surrogate pair is kept or dropped whole. A letter
            // followed by one supplementary character is three chars, and the filter returns just
            // the letter.
            if (!isEmoji(codePoint)) {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // null keeps the input as typed.
        return if (kept.length == end - start) null else kept
    }

    /**
     * Every code point outside the basic plane counts as emoji, as does any OTHER_SYMBOL, the
     * range 0xFE00 to 0xFE0F and 0x200D.
     */
    private fun isEmoji(codePoint: Int): Boolean =
        Character.isSupplementaryCodePoint(codePoint) ||
            Character.getType(codePoint) == Character.OTHER_SYMBOL.toInt() ||
            codePoint in 0xFE00..0xFE0F || codePoint == 0x200D
}
