/*
 * Records microphone audio as an AAC .m4a file in saveDir, one recording at a time. startRecord
 * opens the recorder and schedules tick every second on the main thread. tick counts the seconds,
 * reports the length, reports the seconds left during the last ten, and calls stopRecord at
 * maxDuration. readyToCancel and continueRecord only flip the cancel flag, which stopRecord reads
 * to choose the outcome. A cancelled, failed or under-one-second file is deleted; otherwise
 * onFinish receives its Uri and length.
 */
package unnamed

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * 录音：按下开始，松开结束；移出后松开则取消；满最长时间自动结束
 */
class AudioRecorder(context: Context) {
    private var saveDir: String = context.cacheDir.absolutePath
    /** 最长录音秒数 */
    private var maxDuration = 60
    private var listener: RecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var seconds = 0
    private var cancel = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * With maxDuration 60: the 50th tick leaves 10 and fires onSecondsChanged(10). The 60th tick
     * reports a length of 60, leaves 0 and stops, so a full recording reports 60 seconds.
     */
    private val tick = object : Runnable {
        override fun run() {
            seconds++
            listener?.onAudioLengthChanged(seconds)
            val left = maxDuration - seconds
            if (left <= 0) {
                stopRecord()
                return
            }
            if (left <= 10) {
                listener?.onSecondsChanged(left)
            }
            handler.postDelayed(this, 1000)
        }
    }

    fun setSaveDir(dir: String) {
        saveDir = dir
    }

    fun setMaxDuration(seconds: Int) {
        maxDuration = seconds
    }

    fun setRecordListener(listener: RecordListener) {
        this.listener = listener
    }

    fun startRecord() {
        // A second start while recording is ignored.
        if (recorder != null) return
        val dir = File(saveDir)
        dir.mkdirs()
        // The timestamp gives each recording its own file name.
        val f = File(dir, "audio_" + System.currentTimeMillis() + ".m4a")
        try {
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(f.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            // On failure nothing is reported and the recorder stays idle.
            recorder?.release()
            recorder = null
            return
        }
        // Set only after start succeeds, so file, counters and flag always describe the live
        // recording.
        file = f
        seconds = 0
        cancel = false
        listener?.onStart()
        listener?.onRecording()
        // The first tick comes one second in, so seconds counts whole seconds recorded.
        handler.postDelayed(tick, 1000)
    }

    fun readyToCancel() {
        if (recorder == null || cancel) return
        cancel = true
        listener?.onReadyToCancel()
    }

    fun continueRecord() {
        if (recorder == null || !cancel) return
        cancel = false
        listener?.onRecording()
    }

    fun stopRecord() {
        val rec = recorder ?: return
        // Cleared first, so a second stopRecord returns early.
        recorder = null
        handler.removeCallbacks(tick)
        val ok = try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded, for
            // example when stopped right after starting. That case is treated as too short.
            rec.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        rec.release()
        val f = file ?: return
        when {
            // Cancel takes precedence: a cancelled 30-second recording is still deleted.
            cancel -> {
                f.delete()
                listener?.onStop()
            }
            // seconds stays 0 until the first tick, so a press shorter than one second ends up
            // here.
            !ok || seconds < 1 -> {
                f.delete()
                listener?.onTooShort()
                // 提示停留一秒再收起
                handler.postDelayed({ listener?.onStop() }, 1000)
            }
            else -> {
                // onStop comes before onFinish, so the listener hides the recording UI before it
                // handles the file.
                listener?.onStop()
                listener?.onFinish(Uri.fromFile(f), seconds)
            }
        }
    }

    fun startRecording() = startRecord()

    fun prepareCancel() = readyToCancel()

    fun resumeRecording() = continueRecord()

    fun stopRecording() = stopRecord()
}
