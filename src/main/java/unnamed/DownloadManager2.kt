/*
 * Downloads one file with a shared OkHttpClient into the app's files directory and reports to a
 * DownloadCallback. The request runs on OkHttp's background thread. Each progress, success and
 * failure report from it is posted through a main-looper Handler, so those callbacks run on the UI
 * thread. getInstance always returns the single instance built when the companion loads.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.wellalin.task.work.base.BaseApplication
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 下载文件（安装包）到应用 files 目录，回调进度（百分比）、成功与失败；回调在主线程
 */
class DownloadManager2 private constructor() {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    interface DownloadCallback {
        fun onProgress(progress: Int)

        fun onSuccess(file: File)

        fun onFailure(e: Exception?)
    }

    companion object {
        private val instance = DownloadManager2()

        @JvmStatic
        fun getInstance(): DownloadManager2 = instance
    }

    fun download(url: String, callback: DownloadCallback) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onFailure(e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        val body = it.body ?: throw IOException("empty body")
                        // The file name is the last path segment without its query. A URL ending
                        // in v2.apk?t=1 saves v2.apk, and one ending in a slash saves update.apk.
                        // An existing file with that name is overwritten.
                        val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "update.apk" }
                        val file = File(BaseApplication.getInstance().filesDir, name)
                        val total = body.contentLength()
                        var done = 0L
                        var last = -1
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // contentLength is -1 when the size is unknown, and progress
                                    // then stays 0. With a total of 200000, progress is 4 after
                                    // 8192 bytes. Only changes are posted, so there are at most
                                    // 101 updates.
                                    val progress = if (total > 0) (done * 100 / total).toInt() else 0
                                    if (progress != last) {
                                        last = progress
                                        main.post { callback.onProgress(progress) }
                                    }
                                }
                            }
                        }
                        // This is posted after both streams are closed, so the file is complete
                        // when onSuccess receives it.
                        main.post { callback.onSuccess(file) }
                    }
                } catch (e: Exception) {
                    main.post { callback.onFailure(e) }
                }
            }
        })
    }
}
