/*
 * A pair of callbacks for camera failures, with the audio permission failure reported on its own.
 */
package unnamed

/**
 * 相机出错回调
 */
interface ErrorListener {
    fun onError()

    fun onAudioPermissionError()
}
