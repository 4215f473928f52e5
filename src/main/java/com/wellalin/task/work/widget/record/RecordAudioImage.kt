/*
 * Press-and-hold voice recording button. startRecording must be called first: it sets up an
 * AudioRecorder with the save folder and the duration read from XML, and it wires recorder events
 * to a RecordPopWindow and to the listeners. onTouchEvent then maps touch down to start, move to
 * ready-to-cancel or continue, and up or cancel to stop, while the GIF in imgGif animates during a
 * recording. Presses are refused until startRecording has run, or once the recorded count reaches
 * MAX_RECORD_COUNT.
 */
package com.wellalin.task.work.widget.record

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.orhanobut.logger.Logger
import com.wellalin.task.work.R
import java.io.File
import com.raldaro.library.widget.audio.RecordAudioButton.ClickDownCallBack
import unnamed.AudioRecorder
import com.raldaro.library.widget.audio.RecordAudioButton.PopWindowCallBack
import com.raldaro.library.widget.audio.RecordAudioButton.RecordConditionCallBack
import unnamed.RecordListener
import unnamed.RecordPopWindow
import unnamed.UploadListener

/**
 * 录音按钮
 */
class RecordAudioImage @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attributeSet, defStyleAttr) {
    var finishCallBack: UploadListener? = null
    /**
     * Set by startRecording; while it is false, a press only notifies clickDownCallBack.
     */
    private var prepared = false
    private var recorder: AudioRecorder? = null
    /**
     * Upper bound on recordings, compared against the recordCount of recordConditionCallBack.
     */
    private val MAX_RECORD_COUNT = 5

    private val imgGif by lazy { findViewById<ImageView>(R.id.imgGif) }

    private val duration: Int
    private var popWindow: RecordPopWindow? = null
    var recordConditionCallBack: RecordConditionCallBack? = null
    var clickDownCallBack: ClickDownCallBack? = null
    var popWindowCallBack: PopWindowCallBack? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_record_audio, this)
        val typed = context.obtainStyledAttributes(attributeSet, R.styleable.RecordAudioButton)
        // Read from index 0 of the RecordAudioButton styleable, with 60 used when the attribute is
        // absent, and passed to the recorder as its maximum duration.
        duration = typed.getInteger(0, 60)
        typed.recycle()
        // Loaded as a still bitmap, so nothing animates until loadGif swaps in a GifDrawable.
        Glide.with(this).asBitmap().load(R.drawable.audio_stop).into(imgGif)
    }

    /**
     * 初始化
     */
    fun startRecording(externalCacheFile: File) {
        prepared = true

        if (!externalCacheFile.exists()) {
            externalCacheFile.mkdirs()
        }
        // The recorder is reused across calls; only its folder, limit and listener are set again.
        if (null == recorder) {
            recorder = AudioRecorder(context)
        }
        recorder?.setSaveDir(externalCacheFile.absolutePath)
        recorder?.setMaxDuration(duration)
        recorder?.setRecordListener(object : RecordListener {
            override fun onStart() {
                if (null == popWindow) {
                    popWindow = RecordPopWindow(context)
                }

                // Showing the popup is posted to this view's queue instead of being done inside
                // the recorder callback.
                Runnable {
                    popWindow?.showAsDropDown(rootView)
                    finishCallBack?.onDismiss()
                }.let { post(it) }
            }

            override fun onStop() {
                popWindow?.let {
                    it.dismiss()
                    // The GIF is stopped only when popWindowCallBack is set, and only when a popup
                    // was created.
                    popWindowCallBack?.let {
                        stopGifAnimation()
                        it.onDismiss()
                    }
                }


            }

            override fun onTooShort() {
                popWindow?.showTooShort()
            }

            override fun onAudioLengthChanged(audioLength: Int) {
                popWindow?.showAudioLength(audioLength)
            }

            override fun onRecording() {
                popWindow?.showRecording()
            }

            override fun onReadyToCancel() {
                popWindow?.showReadyToCancel()
            }

            override fun onSecondsChanged(seconds: Int) {
                popWindow?.showSeconds(seconds)
            }

            override fun onFinish(audioPath: Uri, audioLength: Int) {
                finishCallBack?.onFileSelected(audioPath, audioLength)
            }
        })

    }

    /**
     * Uses raw screen coordinates: with the view at x 100 and width 200, a finger at raw x 320 is
     * outside. Vertically, only a point above the view's top minus 40 counts as outside.
     */
    fun isTouchOutside(view: View, event: MotionEvent): Boolean {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return event.rawX < location[0] || event.rawX > location[0] + view.width || event.rawY < location[1] - 40
    }

    /**
     * Reloads the same drawable as a GIF so it animates while the finger is down.
     */
    fun loadGif() {
        Glide.with(this).asGif().load(R.drawable.audio_stop).into(imgGif)
    }

    /**
     * 停止gifDrawable动画
     */
    fun stopGifAnimation() {
        if (imgGif.drawable is GifDrawable) {
            val drawable = imgGif.drawable as GifDrawable
            if (drawable.isRunning) {
                drawable.stop()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no condition callback the let yields null, which is not false, so recording is
        // allowed; with a recordCount of 5 it is refused.
        val isOk = recordConditionCallBack?.let { it.recordCount < MAX_RECORD_COUNT } != false
        if (prepared && isOk) {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    Logger.e("开始录音")

                    recorder?.startRecord()
                    loadGif()
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    Logger.e("停止录音")
                    recorder?.stopRecord()
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    Logger.e("取消录音")
                    recorder?.stopRecord()

                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Each move tests the position again, so dragging out arms cancellation and
                    // dragging back calls continueRecord.
                    val isOutSide: Boolean = isTouchOutside(this, event)
                    if (isOutSide) {
                        Logger.e("准备取消录音")
                        recorder?.readyToCancel()
                    } else {
                        Logger.e("继续录音")
                        recorder?.continueRecord()
                    }
                    return true
                }
            }
        } else {


            // Refusals are reported only on the down event; later events of that gesture go to the
            // default handling.
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (!prepared) {
                    clickDownCallBack?.onClickDown()
                    Logger.e("请初始化")
                    return true
                } else if (!isOk) {
                    Toast.makeText(context, "最多" + MAX_RECORD_COUNT + "条语音", Toast.LENGTH_SHORT).show()

                    return true
                }
            }

        }
        return super.onTouchEvent(event)
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // When the view shows again, the GIF is marked visible and then stopped if it is running,
        // so it does not resume by itself.
        if (visibility == View.VISIBLE) {
            if (imgGif.drawable is GifDrawable) {
                val drawable = imgGif.drawable as GifDrawable
                drawable.setVisible(true, false)
                if (drawable.isRunning) {
                    drawable.stop()
                }
            }
        }
    }

}
