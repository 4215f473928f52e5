/*
 * Acts as the update dialog's OK listener. A click downloads update.url through DownloadManager2
 * and posts each progress value to the activity's view model, which drives the progress dialog.
 * Success dismisses that dialog and hands the file to installApk; failure dismisses it and shows a
 * toast.
 */
package com.wellalin.task.work.ui.home

import com.wellalin.task.work.model.AppUpdate
import java.io.File
import unnamed.DownloadManager2
import unnamed.ItemListener
import unnamed.ToastUtil

class UpdateDownloader(
    private val update: AppUpdate,
    private val activity: HomeActivity,
) : ItemListener<String> {
    override fun onItemClick(data: String?) {
        DownloadManager2.getInstance()
            .download(update.url, object : DownloadManager2.DownloadCallback {
                override fun onProgress(progress: Int) {
                    // postValue is used because LiveData accepts it from any thread.
                    activity.viewModel.downloadProgress.postValue(progress)
                }

                override fun onSuccess(file: File) {
                    activity.loadingDialog?.dismiss()
                    activity.installApk(file)
                }

                override fun onFailure(e: Exception?) {
                    activity.loadingDialog?.dismiss()
                    ToastUtil.show("下载失败")
                }
            })
    }
}
