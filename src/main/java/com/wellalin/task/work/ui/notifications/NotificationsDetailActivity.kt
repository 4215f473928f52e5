/*
 * Shows one notice in detail, chosen by an id that arrives in the launching intent under "ik1",
 * and lets the user download its attached files. onCreate binds the view model and registers an
 * observer on notificationResult before it copies that id into noticeId. The observer clears the
 * loading flag, then either publishes the notice and passes its attached files to showFileList, or
 * shows the error message. showFileList hides or fills the file list, and each row opens a confirm
 * dialog whose OK button hands the file to the system DownloadManager through downloadFile.
 */
package com.wellalin.task.work.ui.notifications

import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.MFile
import unnamed.ActivityNotificationsDetailBinding
import unnamed.ConfirmDialog
import unnamed.NoticeFileAdapter
import unnamed.MItemClick
import unnamed.NoticeViewModel
import unnamed.ToastUtil

class NotificationsDetailActivity(
    override val layoutId: Int = R.layout.activity_notification_detail
) : BaseActivityDataBinding<ActivityNotificationsDetailBinding>() {
    override fun getLayoutResId(): Int {
        return layoutId
    }
    override fun getHelper() = run {
        ViewModelProvider(this).get(NoticeViewModel::class.java)
    }

    /**
     * Builds a request that saves the file under its given name in the public Downloads folder.
     * Roaming is not allowed, and the notification stays visible while the download runs and after
     * it completes.
     */
    private fun downloadFile(url: String, fileName: String) {
        val downFileUrl: String = url
        val request = DownloadManager.Request(Uri.parse(downFileUrl))
        request.setAllowedOverRoaming(false)
        //set title of download
        request.setTitle("附件：$fileName")
        //set the description of download
        request.setDescription("...下载中...")
        //set the visibility of notification
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        //set local location
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileName
        )
        // The system service does the transfer. The enqueue id is not kept, so this screen does
        // not track progress.
        val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        dm.enqueue(request)
    }

    private fun showFileList(list: List<MFile>?) {
        // A null or empty list only hides the file group. No adapter is built and the recycler
        // view is left as it was.
        if (list == null || list.isEmpty()) {
            bindingView.groupFile.visibility = View.GONE
        } else {
            bindingView.groupFile.visibility = View.VISIBLE
            // A new adapter is built on every call with a non-empty list, and it replaces any
            // earlier one on the recycler view.
            val adapter = NoticeFileAdapter(this)
            adapter.addItemsAndNotify(list, true)
            adapter.mItemClickListener = object : MItemClick<MFile> {
                override fun onClick(item: MFile) {
                    ConfirmDialog(this@NotificationsDetailActivity).apply {
                        setTitle("下载？")
                        setMessage("确定下载附件${item.fileName}？")
                        // The download starts only after OK is tapped. The toast follows the
                        // enqueue at once, so it confirms queuing, not completion.
                        setOKClickListener {
                            downloadFile(item.fileUrl, item.fileName)
                            ToastUtil.show("已加入下载")
                        }
                    }.show()
                }
            }
            bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
            bindingView.recyclerView.adapter = adapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.viewModel = helper
        helper.layoutTitle?.setTitle("详情")
        // Every posted result resets loading to false, whether it succeeded or failed.
        helper.notificationResult.observe(this) {
            helper.loading.value = false
            if (it.success) {
                helper.notification.value = it.data
                // If data or its fileMap is null, showFileList is skipped, so the file group keeps
                // whatever visibility it had.
                it.data?.fileMap?.let {map->
                    showFileList(map.noticeFile)
                }
            } else {
                // On failure, notification keeps its previous value.
                ToastUtil.show(it.message)
            }
        }
        // Without the "ik1" extra, noticeId is never set here.
        intent.getStringExtra("ik1")?.let {
            helper.noticeId.value = it
        }
    }
}
