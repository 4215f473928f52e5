/*
 * Implements Checker by treating a name as a document when the text after its last dot is in a
 * fixed extension set.
 */
package unnamed

import me.rosuh.filepicker.R

class DocumentFileMatcher : Checker {
    override fun matches(fileName: String): Boolean {
        if (!fileName.contains(".")) return false
        // For example, "notes.backup.txt" gives "txt"; the match is case-sensitive, so "A.TXT" is
        // rejected.
        val substring = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (substring) {
            "doc", "log", "msg", "odt", "rtf", "tex", "txt", "wpd", "wps", "docx", "pages" -> true
            else -> false
        }
    }

    override fun count(): Int {
        return R.drawable.ic_unknown_file_picker
    }
}
