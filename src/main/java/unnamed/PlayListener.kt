/*
 * Three callbacks, each given the Uri of the audio concerned.
 */
package unnamed

import android.net.Uri

/**
 * AudioPlayer 的播放回调
 */
interface PlayListener {
    fun onStart(uri: Uri)

    /** 被 stop() 或下一次播放打断 */
    fun onStop(uri: Uri)

    fun onComplete(uri: Uri)
}
