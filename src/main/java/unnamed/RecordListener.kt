/*
 * Callbacks for one recording. The time callbacks and onFinish report lengths as Int seconds, and
 * onFinish also hands over the recording's Uri.
 */
package unnamed

import android.net.Uri

/**
 * AudioRecorder 的录音过程回调
 */
interface RecordListener {
    fun onStart()

    fun onStop()

    /** 录音不足一秒，已作废 */
    fun onTooShort()

    /** 已录秒数 */
    fun onAudioLengthChanged(audioLength: Int)

    fun onRecording()

    /** 手指移出，松开即取消 */
    fun onReadyToCancel()

    /** 剩余秒数（最后 10 秒） */
    fun onSecondsChanged(seconds: Int)

    fun onFinish(audioPath: Uri, audioLength: Int)
}
