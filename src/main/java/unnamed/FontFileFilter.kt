/*
 * A Checker that accepts a path only when the text after its last dot is exactly ttf, otf, fon or
 * fnt. Matching is case-sensitive, so "a.TTF" fails.
 */
package unnamed

import me.rosuh.filepicker.R

/**
 * 字体文件筛选器
 */
class FontFileFilter : Checker {
    override fun count(): Int {
        return R.drawable.ic_unknown_file_picker
    }

    override fun matches(path: String): Boolean {
        if (!path.contains(".")) {
            return false
        }
        return when (path.substring(path.lastIndexOf(".") + 1)) {
            "ttf", "otf", "fon", "fnt" -> true
            else -> false
        }
    }
}
