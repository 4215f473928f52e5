/*
 * Drives the attachment screens end to end under Robolectric, using real activities, shadowed
 * system services and the StandIn server. The detail test gives FeedbackDetailAbortActivity one
 * remote file, one local file and one voice, then checks playback, opening and downloading. The
 * two form tests fill JobCreateActivity through its camera, album, file-picker and voice controls,
 * then save and read the server's "upload" table. The last test fills the voice list to its limit.
 * Every test starts from StandIn.fresh(), so no server rows carry over between tests.
 */
package com.wellalin.task.work.ui.tasks.task.base.media

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.hardware.Camera
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.model.FeedbackDetailFileMap
import com.wellalin.task.work.model.FileResult
import com.wellalin.task.work.model.TaskAuthLog
import com.wellalin.task.work.ui.camera.TakePhotoVideoActivity
import com.wellalin.task.work.ui.tasks.Views
import com.wellalin.task.work.ui.tasks.Views.row
import com.wellalin.task.work.ui.tasks.task.nodes.job.create.JobCreateActivity
import com.wellalin.task.work.ui.tasks.task.person.PersonPageSearchActivity
import com.yanzhenjie.album.AlbumFile
import java.time.Duration
import com.wellalin.task.work.ui.tasks.Views.texts
import com.wellalin.task.work.ui.tasks.task.nodes.feedback.detail.FeedbackDetailAbortActivity
import java.io.File
import me.rosuh.filepicker.FilePickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import server.StandIn
import server.StandInServer

/** Attachments: picked and recorded on a form, uploaded when it is sent; listed on a detail screen, local ones opened, remote ones downloaded. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {

    /**
     * Application context used for file directories, intents, the content resolver and the
     * download service.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun detailListsAttachmentsOpensLocalAndDownloadsRemote() {
        // StandIn.fresh() gives an empty server, and its store() returns the URL that a FileResult
        // carries as fileUrl.
        val s = StandIn.fresh()
        val url = s.store("方案.pdf", "application/pdf", "pdf".toByteArray())
        // Written under filesDir, so its fileUrl is a plain path rather than a server URL, and the
        // detail screen handles it as a local file.
        val local = File(app.filesDir, "草稿.txt").apply { writeText("local") }
        val remote = FileResult(fileId = "f1", fileName = "方案.pdf", fileUrl = url)
        val voiceUrl = s.store("语音.m4a", "audio/mp4", byteArrayOf(1))
        // Gives ShadowMediaPlayer a 3000 ms duration and no preparation delay for the voice URL,
        // so the player can prepare and advance its position.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voiceUrl), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Duration is given in whole seconds as a string ("3"), matching the 3000 ms registered
        // above.
        val voice = FileResult(category = "3", duration = "3", fileId = "v1", fileName = "语音.m4a", fileUrl = voiceUrl)
        // The file map's second list feeds the file list (2 rows) and its third feeds the voice
        // list (1 row); the first list is left empty.
        val log = TaskAuthLog("7", "2026-12-01 10:00", "张伟", "终止", "不再需要",
            FeedbackDetailFileMap(listOf(), listOf(remote, FileResult(fileName = local.name, fileUrl = local.path)), listOf(voice)))
        // setup() carries the activity through create, start and resume, so the lists are bound
        // before anything is looked up.
        val activity = buildActivity(FeedbackDetailAbortActivity::class.java,
            Intent(app, FeedbackDetailAbortActivity::class.java).putExtra("ik1", log)).setup().get()
        // the voice plays back: its progress shows and its time moves
        val voices = activity.findViewById<RecyclerView>(R.id.recyclerViewHAudio)
        // Tapping play and then moving the main-looper clock by one second is what makes the
        // progress bar show and the time label change.
        assertEquals(1, voices.adapter!!.itemCount)
        val before = row(voices, 0).findViewById<TextView>(R.id.tv_time).text.toString()
        row(voices, 0).findViewById<View>(R.id.checkbox_play_state).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, row(voices, 0).findViewById<View>(R.id.progress_bar).visibility)
        assertTrue(before != row(voices, 0).findViewById<TextView>(R.id.tv_time).text.toString())

        val files = activity.findViewById<RecyclerView>(R.id.recyclerViewHFile)
        // Rows follow the list order: row 0 is the remote PDF and row 1 is the local text file.
        assertEquals(2, files.adapter!!.itemCount)
        assertTrue(texts(row(files, 0)).contains("方案.pdf"))

        // The local file opens in a viewer through a content Uri, with its MIME type taken from
        // the .txt name; reading that Uri back returns the file's own text.
        row(files, 1).findViewById<ImageView>(R.id.icon).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("content", opened.data!!.scheme)
        assertEquals("text/plain", opened.type)
        assertEquals("local", app.contentResolver.openInputStream(opened.data!!)!!.reader().readText())

        // The remote file first asks for confirmation, and the download starts only on the
        // positive button; idle() lets the toast post.
        row(files, 0).findViewById<ImageView>(R.id.icon).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已加入下载", ShadowToast.getTextOfLatestToast())
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // Scans request ids 0 to 3; single() requires exactly one queued request, and its Uri must
        // equal the stored file's URL.
        assertEquals(url, shadowOf((0L..3L).mapNotNull { downloads.getRequest(it) }.single()).uri.toString())
    }

    /**
     * Sends one touch at x = 1 with the given y straight to the view, recycles the event, then
     * idles the main looper so any handlers the touch posted run before the next step; a y of
     * -5000 stands for sliding far off the button.
     */
    private fun touch(view: View, action: Int, y: Float = 1f) {
        val event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 1f, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun formTakesVideoAndAlbumPictureRecordsVoiceAndUploadsThemWhenSent() {
        val s = StandIn.fresh()
        // Uploads on save need a signed-in user.
        StandIn.signIn("13800000001")
        // Granted up front, so the camera, microphone and storage checks pass without a permission
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registers camera 0, so the camera screen finds a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        val form = buildActivity(JobCreateActivity::class.java, Intent(app, JobCreateActivity::class.java).putExtra("ik1", "n1")).setup().get()

        // the camera screen: a video held down and released, then a picture from the album
        form.findViewById<View>(R.id.img_upload_img).performClick()
        // The image button starts the camera screen with ik1 = 9, the limit that later shows as
        // "(1/9)".
        val cameraIntent = shadowOf(form).nextStartedActivity
        assertEquals(TakePhotoVideoActivity::class.java.name, cameraIntent.component!!.className)
        assertEquals(9, cameraIntent.getIntExtra("ik1", 0))
        val camera = buildActivity(TakePhotoVideoActivity::class.java, cameraIntent).setup().get()
        val cameraView = camera.bindingView.cameraView
        val surface = cameraView.getChildAt(0) as SurfaceView
        // Robolectric creates no real surface, so the holder callbacks are fired by hand to let
        // the camera view start as if its surface existed.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        // The capture control is taken as the camera view's third child, so this depends on the
        // view's child order.
        val capture = cameraView.getChildAt(2)
        // A long click starts a recording and the later ACTION_UP ends it, which counts one item:
        // "下一步(1/9)".
        capture.performLongClick()
        touch(capture, MotionEvent.ACTION_UP)
        assertEquals("下一步(1/9)", camera.bindingView.tvNext.text.toString())
        Views.byText(cameraView, "相册")!!.performClick()
        val pick = shadowOf(camera).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        val picture = File(app.cacheDir, "picked.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answers the album's GET_CONTENT request with a file Uri, as a gallery app would.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        shadowOf(Looper.getMainLooper()).idle()
        // After the album pick, the camera screen finishes and hands back everything chosen so
        // far.
        assertTrue(camera.isFinishing)
        val chosen = shadowOf(camera).resultIntent
        val files = chosen.getParcelableArrayListExtra<AlbumFile>("ik1")!!
        // The two files come back in the order they were taken: the recorded video, then the album
        // picture.
        assertEquals(listOf(2, 1), files.map { it.mediaType })
        // The recording's path holds no data under Robolectric, so bytes are written there to give
        // the upload something to send.
        File(files[0].path).apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(9, 9)) } // what the camera wrote
        shadowOf(form).receiveResult(cameraIntent, Activity.RESULT_OK, chosen)
        // Two media items are now on the form, counted against the limit of 9.
        assertEquals("2/9", form.findViewById<TextView>(R.id.tvImgNumber).text.toString())

        // voice: the first press asks for the microphone; a press released at once is too short, one slid away cancels
        val record = form.findViewById<View>(R.id.record_btn)
        // The first press goes to the microphone request and records nothing; the next press and
        // immediate release is too short to keep.
        touch(record, MotionEvent.ACTION_DOWN)
        touch(record, MotionEvent.ACTION_DOWN)
        touch(record, MotionEvent.ACTION_UP)
        // Held for 2 seconds, then slid to y = -5000 and released there, so this recording is
        // cancelled and the count stays 0/5.
        touch(record, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        touch(record, MotionEvent.ACTION_MOVE, -5000f)
        touch(record, MotionEvent.ACTION_UP, -5000f)
        assertEquals("0/5", form.findViewById<TextView>(R.id.tvAudioNumber).text.toString())
        // Held for 3 seconds and released in place, so it is kept and its duration is 3.
        touch(record, MotionEvent.ACTION_DOWN)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        touch(record, MotionEvent.ACTION_UP)
        assertEquals("1/5", form.findViewById<TextView>(R.id.tvAudioNumber).text.toString())
        assertEquals(3, form.audioResults[0].duration)
        // Bytes are written so the voice file exists when the form uploads it.
        File(form.audioResults[0].localPath).writeBytes(byteArrayOf(7)) // what the microphone gave

        // sent: content and contact given, the three files go up before the form's own save
        form.bindingView.etvContent.setText("请确认采购清单")
        form.findViewById<View>(R.id.tv_target).performClick()
        val pickPerson = shadowOf(form).nextStartedActivity
        assertEquals(PersonPageSearchActivity::class.java.name, pickPerson.component!!.className)
        // The person picker returns the chosen id in ik1 and the display name in ik2.
        shadowOf(form).receiveResult(pickPerson, Activity.RESULT_OK, Intent().putExtra("ik1", "u2").putExtra("ik2", "李娜"))
        Views.byText(form.window.decorView, "保存")!!.performClick()
        // The wait ends only when all three upload rows exist and saveFiles holds three
        // comma-separated ids.
        StandIn.idleUntil { s.table("upload").size == 3 && form.helper.saveFiles.split(",").size == 3 }
        // The two media files go up first in the order they were taken (category 2, then 1) under
        // one fileType; the voice follows as category 3 under its own fileType.
        assertEquals(listOf("2" to "harmonizePicOrVid", "1" to "harmonizePicOrVid", "3" to "harmonizeVoi"),
            s.table("upload").map { StandInServer.str(it, "category") to StandInServer.str(it, "fileType") })
        assertEquals("3", StandInServer.str(s.table("upload")[2], "duration"))
        // saveFiles is the uploaded file ids joined by commas in upload order, so three uploads
        // give "id1,id2,id3".
        assertEquals(s.table("upload").joinToString(",") { StandInServer.str(it, "fileId") }, form.helper.saveFiles.toString())
    }

    @Test
    fun formAttachesPickedFilesAndUploadsThemWhenSent() {
        val s = StandIn.fresh()
        StandIn.signIn("13800000001")
        // Placed at the external-storage root, where the file picker opens, so it appears in the
        // picker's list.
        File(Environment.getExternalStorageDirectory(), "采购清单.txt").apply { parentFile!!.mkdirs(); writeText("纸 10 箱") }
        val form = buildActivity(JobCreateActivity::class.java, Intent(app, JobCreateActivity::class.java).putExtra("ik1", "n1")).setup().get()
        form.findViewById<View>(R.id.tv_upload_file_label).performClick()
        val pickIntent = shadowOf(form).nextStartedActivity
        assertEquals(FilePickerActivity::class.java.name, pickIntent.component!!.className)
        val picker = buildActivity(FilePickerActivity::class.java, pickIntent).setup().get()
        // If no view uses android.R.id.list, the list is taken as the second child of the content
        // view's first child.
        val list = picker.findViewById<ListView>(android.R.id.list) ?: (picker.window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).let { (it.getChildAt(0) as ViewGroup).getChildAt(1) as ListView }
        // Finds the row whose item equals the file name; first() throws if the file is not listed.
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it) == "采购清单.txt" }
        // Selects the row with a freshly built row view, then "确定" confirms the selection.
        list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
        Views.byText(picker.window.decorView, "确定")!!.performClick()
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The file count shows as a bare number, with no limit after it.
        assertEquals("1", form.findViewById<TextView>(R.id.tvFileNumber).text.toString())

        form.bindingView.etvContent.setText("清单见附件")
        form.findViewById<View>(R.id.tv_target).performClick()
        // The contact picker's request is answered directly with ik1 = "u2" and ik2 as the display
        // name.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("ik1", "u2").putExtra("ik2", "李娜"))
        Views.byText(form.window.decorView, "保存")!!.performClick()
        StandIn.idleUntil { s.table("upload").size == 1 && form.helper.saveFiles.isNotEmpty() }
        val uploaded = s.table("upload").single()
        // A picked file is uploaded under fileType harmonizeAffix and keeps its own name.
        assertEquals("采购清单.txt" to "harmonizeAffix", StandInServer.str(uploaded, "fileName") to StandInServer.str(uploaded, "fileType"))
        // The server stores the file's exact bytes under its fileId.
        assertEquals("纸 10 箱", String(s.files[StandInServer.str(uploaded, "fileId")]!!.bytes))
        // With a single upload, saveFiles is just that one id, with no comma.
        assertEquals(StandInServer.str(uploaded, "fileId"), form.helper.saveFiles.toString())
    }

    @Test
    fun voiceStopsAtTheCountTheCodeSets() {
        StandIn.fresh()
        StandIn.signIn("13800000001")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val form = buildActivity(JobCreateActivity::class.java, Intent(app, JobCreateActivity::class.java).putExtra("ik1", "n1")).setup().get()
        val record = form.findViewById<View>(R.id.record_btn)
        // This first press only goes to the microphone request.
        touch(record, MotionEvent.ACTION_DOWN)
        // Five recordings of one second each fill the voice list to its limit of 5.
        repeat(5) {
            touch(record, MotionEvent.ACTION_DOWN)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            touch(record, MotionEvent.ACTION_UP)
        }
        assertEquals("5/5", form.findViewById<TextView>(R.id.tvAudioNumber).text.toString())
        // A sixth press is refused with a toast, and the list stays at five entries.
        touch(record, MotionEvent.ACTION_DOWN)
        assertEquals("最多5条语音", ShadowToast.getTextOfLatestToast())
        assertEquals(5, form.audioResults.size)
        // The animation view still has a drawable, and the record button still has a height after
        // the limit is reached.
        assertTrue(form.findViewById<ImageView>(R.id.imgGif).drawable != null && record.height > 0)
    }
}
