/*
 * List adapter for file entries. It binds an icon that opens or downloads the file and a delete
 * icon that asks for confirmation. An entry with an empty fileId is opened from its fileUrl as a
 * local path. Any other entry is queued with the system DownloadManager after a confirm dialog.
 * Deletion removes the row first, then reports the entry to deleteClickListener.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.wellalin.task.work.model.FileResult
import java.io.File

class FileListAdapter(context: Context) : BaseAdapter<FileResult>(context) {
    /**
     * When null, the delete icon is hidden for every row, so assign it before items are bound.
     */
    var deleteClickListener: Callback2<FileResult>? = null

    override fun getLayoutId(): Int
        = R.layout.item_file

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, fileResult: FileResult) {
        super.bindItem(holder, position, fileResult)
        val mime = holder.itemView.findViewById<ImageView>(R.id.icon)
        val imgDel = holder.itemView.findViewById<ImageView>(R.id.img_del)
        mime.setOnClickListener(FileItemClickListener(this, fileResult))
        if (deleteClickListener != null) {
            imgDel.visibility = View.VISIBLE
            imgDel.setOnClickListener {
                // The position is recorded here so removeItemAtClickPosition inside the dialog
                // callback removes this row.
                clickPosition = position
                val dialog = ConfirmDialog(context)
                dialog.setTitle("移除？")
                dialog.setMessage("确定移除此文件？")
                dialog.setOKClickListener(object : Callback2<String> {
                    override fun call(d: String?) {
                        removeItemAtClickPosition()
                        deleteClickListener?.onConfirm(fileResult)
                    }
                })
                dialog.show()
            }
        } else {
            imgDel.visibility = View.GONE
        }
    }

    /**
     * The file is saved under its given name in the public Downloads folder, and the notification
     * stays visible after completion.
     */
    private fun enqueueDownload(url: String?, fileName: String?) {
        //创建下载请求
        val down = DownloadManager.Request(Uri.parse(url))
        down.setAllowedOverRoaming(false) //漫游网络是否可以下载

        down.setTitle("附件：$fileName")
        down.setDescription("...下载中...") //下载消息栏中的提示
        down.setVisibleInDownloadsUi(true) //在下载管理界面中显示
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        //设置下载后文件存放的位置
        down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        //将下载请求放入队列
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(down)

    }

    /**
     * fileUrl is treated as a filesystem path, and the MIME type is inferred from its extension,
     * so a path with no known extension gives a null type.
     */
    private fun openFile(path: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(path)).toString())
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // From Android N, a file Uri cannot be handed to another app, so a FileProvider content
        // Uri with the app's authority is used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(File(path)), type)
        } else {
            val uriForFile = FileProvider.getUriForFile(context, AppConfig.fileAuthority(context), File(path))
            intent.setDataAndType(uriForFile, type)
        }
        context.startActivity(intent)
    }

    /**
     * Holds the adapter and entry so the click and its confirm callback can reach the adapter's
     * private helpers.
     */
    class FileItemClickListener(private val adapter: FileListAdapter, private val fileResult: FileResult?) : View.OnClickListener {

        override fun onClick(v: View?) {
            // A null fileResult throws here. An empty or null fileId means the file is opened
            // directly, with no dialog.
            if (TextUtils.isEmpty(fileResult!!.fileId)) {
                adapter.openFile(fileResult.fileUrl)
            } else {
                val dialog = ConfirmDialog(adapter.context)
                dialog.setTitle("下载？")
                dialog.setMessage("确定下载附件" + fileResult.fileName + "？")
                dialog.setOKClickListener(ConfirmDownloadListener(this))
                dialog.show()
            }
        }

        /**
         * Runs only when the download dialog is confirmed, then queues the download and shows a
         * toast.
         */
        internal class ConfirmDownloadListener(private val listener: FileItemClickListener) : Callback2<String> {
            override fun call(d: String?) {
                listener.adapter.enqueueDownload(
                    listener.fileResult!!.fileUrl,
                    listener.fileResult.fileName
                )
                ToastUtil.show("已加入下载")
            }
        }
    }
}
