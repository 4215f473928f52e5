package com.wellalin.task.work.ui.tasks.task.base.media

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.model.FeedbackDetailFileMap
import com.wellalin.task.work.model.FileResult
import com.wellalin.task.work.model.TaskAuthLog
import com.wellalin.task.work.ui.tasks.Views.row
import com.wellalin.task.work.ui.tasks.Views.texts
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailAbortActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StandIn

/** Attachments: picked and recorded on a form, uploaded when it is sent; listed on a detail screen, local ones opened, remote ones downloaded. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun detailListsAttachmentsOpensLocalAndDownloadsRemote() {
        val s = StandIn.fresh()
        val url = s.store("方案.pdf", "application/pdf", "pdf".toByteArray())
        val local = File(app.filesDir, "草稿.txt").apply { writeText("local") }
        val remote = FileResult(fileId = "f1", fileName = "方案.pdf", fileUrl = url)
        val log = TaskAuthLog("7", "2026-12-01 10:00", "张伟", "终止", "不再需要",
            FeedbackDetailFileMap(listOf(), listOf(remote, FileResult(fileName = local.name, fileUrl = local.path)), listOf()))
        val activity = buildActivity(FeedbackDetailAbortActivity::class.java,
            Intent(app, FeedbackDetailAbortActivity::class.java).putExtra("ik1", log)).setup().get()
        val files = activity.findViewById<RecyclerView>(R.id.recyclerViewHFile)
        assertEquals(2, files.adapter!!.itemCount)
        assertTrue(texts(row(files, 0)).contains("方案.pdf"))

        row(files, 1).findViewById<ImageView>(R.id.icon).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content", opened.data!!.scheme)
        assertEquals("text/plain", opened.type)
        assertEquals("local", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())

        row(files, 0).findViewById<ImageView>(R.id.icon).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals("已加入下载", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        assertEquals(url, shadowOf((0L..3L).mapNotNull { downloads.getRequest(it) }.single()).uri.toString())
    }
}
