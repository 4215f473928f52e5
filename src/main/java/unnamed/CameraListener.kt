package unnamed

import android.graphics.Bitmap

/**
 * JCameraView 的拍摄回调
 */
interface CameraListener {
    /** 拍照完成 */
    fun captureSuccess(bitmap: Bitmap?)

    /** 录像完成：视频路径与首帧 */
    fun recordSuccess(url: String, firstFrame: Bitmap)

    /** 开始录像 */
    fun onRecordStart()

    /** 已达拍摄数量上限时按下拍摄键 */
    fun onCaptureLimit()

    /** 点击相册 */
    fun onOpenAlbum()

    /** 点击返回 */
    fun onQuit()
}
