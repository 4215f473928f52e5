/*
 * Callbacks for a chosen file Uri with an int code, and for dismissal.
 */
package unnamed

import android.net.Uri

interface UploadListener {
    fun onFileSelected(fileUri: Uri, code: Int)

    fun onDismiss()
}
