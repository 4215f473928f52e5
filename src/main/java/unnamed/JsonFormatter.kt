/*
 * Pretty-prints JSON for the log with a two-space indent. Trimmed text starting with { or [ is
 * parsed and written out again; any other text comes back untouched.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Indents JSON text for the log; text that is not a JSON object or array comes back as it was.
 */
object JsonFormatter {

    fun format(json: String): String {
        val text = json.trim()
        return try {
            when {
                text.startsWith("{") -> JSONObject(text).toString(2)
                text.startsWith("[") -> JSONArray(text).toString(2)
                else -> json
            }
        } catch (e: Exception) {
            // Parse failures land here, and the original untrimmed input is returned.
            json
        }
    }
}
