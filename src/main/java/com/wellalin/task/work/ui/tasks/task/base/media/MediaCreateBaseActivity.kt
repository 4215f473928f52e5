/*
 * Base screen for creating records with attachments: it collects picked photos and videos,
 * recorded voice clips and chosen files into three lists, shows their counts, and at submit
 * uploads them through the UploadViewModel helper before handing control to a subclass.
 * queueFilesForUpload queues images and then audio, and uploadNext feeds the head of that queue to
 * helper.imageInput or helper.audioInput. Each result observed in onCreate comes back to
 * onUploaded, which appends an id to helper.saveFiles and sends the next item. Once the queue is
 * empty, new local files go up together through uploadTrigger, and complete finally calls the
 * completionHandler.
 */
package com.wellalin.task.work.ui.tasks.task.base.media

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.Audio
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.FileResult
import com.wellalin.task.work.widget.record.RecordAudioImage
import com.raldaro.library.widget.audio.RecordAudioButton
import com.yanzhenjie.album.AlbumFile
import java.io.File
import me.rosuh.filepicker.config.FilePickerManager
import unnamed.AgreementText
import unnamed.BackHandler
import unnamed.PermissionUtil
import unnamed.RetryListener
import unnamed.ToastUtil
import unnamed.UploadListener
import unnamed.UploadViewModel

// 新建页(任务、反馈、联系单、请示)的附件基类: 图片/视频、语音、文件, 提交前依次上传
abstract class MediaCreateBaseActivity<BV : ViewDataBinding> : BaseActivityDataBinding<BV>() {

    /**
     * Subclasses supply the UploadViewModel whose inputs and result LiveData drive every upload
     * here, and whose saveFiles builder collects the comma-joined ids.
     */
    abstract override fun getHelper(): UploadViewModel

    /**
     * 附件全部上传后继续提交: 子类给 BackHandler 或 RetryListener
     */
    open val completionHandler: Any?
        get() = null

    // 已选的图片/视频 (category 1 图片, 2 视频), 语音, 文件; 有 fileId 的是已上传的
    val imageResults = ArrayList<FileResult>()
    val audioResults = ArrayList<Audio>()
    val fileResults = ArrayList<FileResult>()

    // 本次提交待上传的图片/视频与语音
    private val uploadQueue = ArrayList<Any>()

    /**
     * Every view is looked up with a nullable find, so a layout that lacks a picker, the record
     * button or a count label simply skips that part.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 拍照/录像/相册, 最多 9 个
        bindingView.root.findViewById<View>(R.id.img_upload_img)?.setOnClickListener {
            val intent = Intent().setClassName(this, "com.wellalin.task.work.ui.camera.TakePhotoVideoActivity")
            // The extra "ik1" carries how many slots remain. For example, with 3 images already
            // chosen, 9 - 3 = 6 is passed.
            startActivityForResult(intent.putExtra("ik1", MAX_IMAGES - imageResults.size), REQUEST_MEDIA)
        }
        // 文件: 选择器里勾选, 发送时一次上传
        bindingView.root.findViewById<View>(R.id.tv_upload_file_label)?.setOnClickListener {
            // The chosen paths come back in onActivityResult under REQUEST_FILE.
            FilePickerManager.from(this).forResult(REQUEST_FILE)
        }
        // 按住录音, 最多 5 条: 第一次按下先要麦克风权限, 录好的加入待上传的语音
        recordView?.let {
            it.recordConditionCallBack = RecordAudioButton.RecordConditionCallBack { audioResults.size }
            // Pressing down only asks for the microphone under REQUEST_AUDIO. Recording starts
            // from onPermissionResult once permission is granted.
            it.clickDownCallBack = RecordAudioButton.ClickDownCallBack { checkPermissions(PermissionUtil.MICROPHONE, REQUEST_AUDIO, "麦克风") }
            it.finishCallBack = object : UploadListener {
                override fun onFileSelected(fileUri: Uri, code: Int) {
                    // A new clip gets an empty id, so onUploaded must take its id from the server.
                    // The button's code goes in the same argument slot that addAudioResults fills
                    // with seconds. A URI without a path stores an empty path.
                    audioResults.add(Audio(fileUri.path ?: "", false, code, 0, ""))
                    showCounts()
                }

                override fun onDismiss() {}
            }
        }
        // Image and audio results both go through onUploaded. A null data leaves fileId null, so
        // the item's own id is used instead.
        helper.imageUploadResult.observe(this) { onUploaded(it, (it.data as FileResult?)?.fileId) }
        helper.audioUploadResult.observe(this) { onUploaded(it, (it.data as FileResult?)?.fileId) }
        // New files go up in one batch, so the result carries a list. Every returned id is
        // appended, and the submit finishes here, because this is the last step after images and
        // audio.
        helper.filesUploadResult.observe(this) {
            if (it.success) {
                (it.data as List<FileResult>?)?.forEach { file -> appendId(file.fileId) }
                complete()
            } else {
                // On failure the progress dialog is hidden and the submit stops. saveFiles keeps
                // what was appended until the next queueFilesForUpload clears it.
                helper.dialogVisible().value = false
                ToastUtil.show(it.message)
            }
        }
        showCounts()
    }

    /**
     * Looked up once, on first use. It is null if the layout has no record_btn, and then onCreate
     * wires no recording at all.
     */
    private val recordView by lazy { bindingView.root.findViewById<RecordAudioImage>(R.id.record_btn) }

    override fun onPermissionResult(requestCode: Int, granted: Boolean) {
        super.onPermissionResult(requestCode, granted)
        // Recording begins only after the microphone request made on press-down is granted, and it
        // writes under AgreementText.audioDir.
        if (requestCode == REQUEST_AUDIO && granted) recordView?.startRecording(File(AgreementText.audioDir))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MEDIA && resultCode == Activity.RESULT_OK) {
            // Picked items are appended to the earlier ones. The nine-item cap is applied only
            // through the remaining count sent when the camera screen is launched.
            data?.getParcelableArrayListExtra<AlbumFile>("ik1")?.forEach {
                imageResults.add(FileResult(category = it.mediaType.toString(), fileUrl = it.path))
            }
            showCounts()
        }
        if (requestCode == REQUEST_FILE && resultCode == Activity.RESULT_OK) {
            // Each chosen path becomes a FileResult named by its last segment; for example,
            // /sdcard/a/report.pdf gives report.pdf.
            FilePickerManager.obtainData().forEach { fileResults.add(FileResult(fileName = File(it).name, fileUrl = it)) }
            showCounts()
        }
    }

    //图片/视频回显
    fun addImageResults(list: List<FileResult>?) {
        list?.let { imageResults.addAll(it) }
        showCounts()
    }

    //语音回显
    fun addAudioResults(list: List<FileResult>?) {
        list?.forEach {
            // duration is text and may hold decimals: "12.7" becomes 12, and an unparsable value
            // becomes 0.
            val second = it.duration.toDoubleOrNull()?.toInt() ?: 0
            // The stored fileId is kept so that when the helper answers without data for this
            // clip, onUploaded falls back to it.
            audioResults.add(Audio(it.fileUrl, false, second, 0, it.fileId))
        }
        showCounts()
    }

    //文件回显
    fun addFileResults(list: List<FileResult>?) {
        list?.let { fileResults.addAll(it) }
        showCounts()
    }

    /**
     * 依次上传图片/视频、语音, 再一次上传全部新文件; 已上传的直接记下 id. 完成后交给 completionHandler.
     */
    fun queueFilesForUpload() {
        // State is reset for each submit. saveFiles is cleared so that ids from an earlier failed
        // attempt are not joined twice, and the queue is rebuilt with images before audio.
        helper.saveFiles.setLength(0)
        uploadQueue.clear()
        uploadQueue.addAll(imageResults)
        uploadQueue.addAll(audioResults)
        helper.filePaths.clear()
        // Files already on the server contribute only their id. New ones are gathered as paths for
        // the single batch upload at the end.
        for (file in fileResults) {
            if (file.fileId.isEmpty()) helper.filePaths.add(file.fileUrl) else appendId(file.fileId)
        }
        // Ids end up in this order: existing files, images, audio, then new files. For example,
        // old file f1, image i1 and new file f2 give "f1,i1,f2".
        uploadNext()
    }

    private fun uploadNext() {
        if (uploadQueue.isEmpty()) {
            // With nothing left queued, having no new files finishes the submit at once. Otherwise
            // uploadTrigger is set, and only the filesUploadResult observer completes the submit.
            if (helper.filePaths.isEmpty()) complete() else helper.uploadTrigger.value = true
            return
        }
        // The head is sent but not removed. onUploaded removes it on success, so after a failure
        // it stays at the front.
        when (val item = uploadQueue[0]) {
            is FileResult -> helper.imageInput.value = item
            is Audio -> helper.audioInput.value = item
        }
    }

    // 上传成功记下 id (已上传的本地成功响应没有 data, 用原来的 id), 再传下一个
    private fun onUploaded(response: BaseResponse<FileResult>, fileId: String?) {
        // A result that arrives while nothing is queued, for example outside a submit, is ignored.
        if (uploadQueue.isEmpty()) return
        if (!response.success) {
            helper.dialogVisible().value = false
            ToastUtil.show(response.message)
            return
        }
        // The server's fileId wins. A null one falls back to the id the item already holds.
        when (val item = uploadQueue.removeAt(0)) {
            is FileResult -> appendId(fileId ?: item.fileId)
            is Audio -> appendId(fileId ?: item.id)
        }
        uploadNext()
    }

    private fun appendId(id: String) {
        // Empty ids are dropped, so an item with neither a returned nor a stored id adds nothing
        // and leaves no stray comma.
        if (id.isEmpty()) return
        // Commas go only between ids: appending "a" to an empty builder gives "a", and then "b"
        // gives "a,b".
        if (helper.saveFiles.isNotEmpty()) helper.saveFiles.append(",")
        helper.saveFiles.append(id)
    }

    private fun complete() {
        // Any other handler, including the default null, makes completion do nothing.
        when (val handler = completionHandler) {
            is BackHandler -> handler.handleBack()
            is RetryListener -> handler.onRetry()
        }
    }

    private fun showCounts() {
        // Counts are shown against fixed caps; for example, 3 photos gives 3/9. The file count has
        // no cap.
        bindingView.root.findViewById<TextView>(R.id.tvImgNumber)?.text = "${imageResults.size}/$MAX_IMAGES"
        bindingView.root.findViewById<TextView>(R.id.tvAudioNumber)?.text = "${audioResults.size}/5"
        bindingView.root.findViewById<TextView>(R.id.tvFileNumber)?.text = "${fileResults.size}"
    }

    companion object {
        const val MAX_IMAGES = 9
        /**
         * The three request codes must stay distinct, because onActivityResult and
         * onPermissionResult branch on them.
         */
        const val REQUEST_MEDIA = 1001
        const val REQUEST_AUDIO = 1002
        const val REQUEST_FILE = 1003
    }
}
