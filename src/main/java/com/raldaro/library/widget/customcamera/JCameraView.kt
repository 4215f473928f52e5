/*
 * Camera screen built in one layout: a full-size preview surface, a tip line, a round capture
 * button, and back and album text buttons. The camera opens only once the surface exists and the
 * host has called onResume. It is released when either of these goes away, so the host must
 * forward its onResume and onPause. A tap on the capture button takes a still, a long press starts
 * recording, and lifting the finger stops it. Results go to the CameraListener and failures to the
 * ErrorListener, both set by the host.
 */
package com.raldaro.library.widget.customcamera

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.io.File
import unnamed.CameraListener
import unnamed.ErrorListener

/**
 * 拍照录像控件：点击拍照，长按录像（松开结束），通过平台 Camera / MediaRecorder 实现
 */
@Suppress("DEPRECATION")
class JCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    private val surfaceView = SurfaceView(context)
    private val tipView = TextView(context)
    private val captureButton = View(context)
    private var camera: Camera? = null
    private var recorder: MediaRecorder? = null
    private var videoFile: File? = null
    /**
     * surfaceReady and resumed are the two conditions openCamera waits for. Each is set by its own
     * callback, and either may come first.
     */
    private var surfaceReady = false
    private var resumed = false
    private var captureUse = true

    private var saveVideoPath: String = context.cacheDir.absolutePath
    /**
     * Longest recording in milliseconds, 10 000 by default, passed to MediaRecorder as its maximum
     * duration.
     */
    private var duration = 10 * 1000
    /**
     * Video bit rate in bits per second, 1 600 000 by default.
     */
    private var mediaQuality = 1600 * 1000
    private var cameraListener: CameraListener? = null
    private var errorListener: ErrorListener? = null

    init {
        setBackgroundColor(Color.BLACK)
        addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        surfaceView.holder.addCallback(this)
        val dp = resources.displayMetrics.density
        tipView.setTextColor(Color.WHITE)
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .apply { bottomMargin = (130 * dp).toInt() })
        captureButton.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
        addView(captureButton, LayoutParams((70 * dp).toInt(), (70 * dp).toInt(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            .apply { bottomMargin = (40 * dp).toInt() })
        addView(textButton("返回") { cameraListener?.onQuit() }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START)
            .apply { setMargins((40 * dp).toInt(), 0, 0, (62 * dp).toInt()) })
        addView(textButton("相册") { cameraListener?.onOpenAlbum() }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
            .apply { setMargins(0, 0, (40 * dp).toInt(), (62 * dp).toInt()) })

        captureButton.setOnClickListener {
            // With capture switched off, both a tap and a long press only report onCaptureLimit.
            if (captureUse) takePicture() else cameraListener?.onCaptureLimit()
        }
        captureButton.setOnLongClickListener {
            if (captureUse) startRecord() else cameraListener?.onCaptureLimit()
            true
        }
        // Returning false leaves the event to the click and long-click handling. This listener
        // only ends a running recording when the finger lifts or the gesture is cancelled.
        captureButton.setOnTouchListener { _, event ->
            if ((event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) && recorder != null) {
                stopRecord()
            }
            false
        }
    }

    private fun textButton(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setOnClickListener { onClick() }
    }

    fun setSaveVideoPath(path: String) {
        saveVideoPath = path
    }

    /** 最长录像时间（毫秒） */
    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setTip(tip: String) {
        tipView.text = tip
    }

    /** 视频码率 */
    fun setMediaQuality(quality: Int) {
        mediaQuality = quality
    }

    fun setErrorListener(listener: ErrorListener) {
        errorListener = listener
    }

    fun setJCameraLisenter(listener: CameraListener) {
        cameraListener = listener
    }

    /** false 时拍摄键不再拍摄，只报告 onCaptureLimit */
    fun setBtnCaptureUse(use: Boolean) {
        captureUse = use
    }

    fun onResume() {
        resumed = true
        openCamera()
    }

    fun onPause() {
        resumed = false
        // Recording is stopped before the camera is released, since the recorder is using that
        // camera.
        if (recorder != null) stopRecord()
        releaseCamera()
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        openCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        releaseCamera()
    }

    private fun openCamera() {
        // Does nothing while a camera is already open or either condition is missing, so whichever
        // of surfaceCreated and onResume comes second opens it.
        if (camera != null || !surfaceReady || !resumed) return
        try {
            // Camera.open without an id opens the first back-facing camera; the display rotation
            // comes from camera 0's mounting angle.
            camera = Camera.open().apply {
                setDisplayOrientation(orientation())
                setPreviewDisplay(surfaceView.holder)
                // Parameters are read, changed and written back as a whole; continuous focus is
                // set only where the device lists it.
                parameters = parameters.apply {
                    if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                    }
                }
                startPreview()
            }
        } catch (e: Exception) {
            // Any failure while opening releases whatever was opened and reports onError.
            releaseCamera()
            errorListener?.onError()
        }
    }

    private fun releaseCamera() {
        camera?.let {
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    /** 后置摄像头画面需旋转的角度（竖屏） */
    private fun orientation(): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        return info.orientation
    }

    private fun takePicture() {
        val cam = camera ?: return
        // The JPEG callback decodes the image and rotates it by the sensor angle; if decoding
        // fails, the listener receives null.
        cam.takePicture(null, null) { data, c ->
            val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)?.let {
                val matrix = Matrix().apply { postRotate(orientation().toFloat()) }
                Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            }
            cameraListener?.captureSuccess(bitmap)
            // The preview stops after a picture is taken, so it is restarted here.
            c.startPreview()
        }
    }

    private fun startRecord() {
        val cam = camera ?: return
        // Without the microphone permission no recording starts, and onAudioPermissionError is
        // reported instead.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            errorListener?.onAudioPermissionError()
            return
        }
        val dir = File(saveVideoPath)
        dir.mkdirs()
        // The file name carries the current time in milliseconds, so each recording gets its own
        // file.
        val file = File(dir, "video_" + System.currentTimeMillis() + ".mp4")
        try {
            // The camera must be unlocked before MediaRecorder can use it. It is locked again when
            // recording ends or fails.
            cam.unlock()
            // The recorder is stored before setup so the failure path can release it. The setters
            // follow the order MediaRecorder requires: sources before the output format, encoders
            // after it, and prepare before start.
            MediaRecorder().also { recorder = it }.apply {
                setCamera(cam)
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setVideoEncodingBitRate(mediaQuality)
                setOrientationHint(orientation())
                setMaxDuration(duration)
                // When the time limit is reached, stopRecord is posted to the view's message queue
                // rather than run inside the recorder callback.
                setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) post { stopRecord() }
                }
                setOutputFile(file.absolutePath)
                setPreviewDisplay(surfaceView.holder.surface)
                prepare()
                start()
            }
            // videoFile is set only after start has succeeded.
            videoFile = file
            cameraListener?.onRecordStart()
        } catch (e: Exception) {
            recorder?.release()
            recorder = null
            cam.lock()
            errorListener?.onError()
        }
    }

    private fun stopRecord() {
        val rec = recorder ?: return
        // Clearing recorder first makes any second call return at once, for example a finger lift
        // after the time limit has already stopped recording.
        recorder = null
        val file = videoFile
        // 录制过短时 stop() 抛出异常，这段视频作废
        val ok = try {
            rec.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        rec.release()
        camera?.lock()
        if (!ok || file == null) {
            file?.delete()
            return
        }
        // The first frame serves as the preview image. If it cannot be read, the listener gets an
        // empty 1-by-1 bitmap instead, so that argument is never null.
        val firstFrame = try {
            MediaMetadataRetriever().run {
                setDataSource(file.absolutePath)
                val frame = getFrameAtTime(0)
                release()
                frame
            }
        } catch (e: Exception) {
            null
        }
        cameraListener?.recordSuccess(file.absolutePath, firstFrame ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
    }
}
