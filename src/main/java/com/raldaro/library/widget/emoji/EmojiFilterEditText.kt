/*
 * Text field that drops emoji and other symbol characters from typed or pasted text. Its filter is
 * added after any filters already set.
 */
package com.raldaro.library.widget.emoji

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.widget.EditText

/**
 * 不接受表情符号的输入框：输入中的 emoji（代理对与符号类字符）被滤掉
 */
class EmojiFilterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : EditText(context, attrs, defStyleAttr) {

    init {
        filters = filters + InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            var i = start
            while (i < end) {
                val cp = Character.codePointAt(source, i)
                val type = Character.getType(cp)
                // Only single-char code points that are neither symbols nor surrogates are kept,
                // so every character outside the basic plane is dropped.
                if (Character.charCount(cp) == 1 && type != Character.OTHER_SYMBOL.toInt() && type != Character.SURROGATE.toInt()) {
                    kept.appendCodePoint(cp)
                }
                i += Character.charCount(cp)
            }
            // Null keeps the input unchanged; otherwise the kept text replaces it. For example,
            // "a", a two-char emoji and "b" (four chars in all) becomes "ab".
            if (kept.length == end - start) null else kept
        }
    }
}
