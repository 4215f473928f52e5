/*
 * Plays one audio clip at a time with a single MediaPlayer. play first stops the current clip,
 * whose listener gets onStop. It then prepares the new source asynchronously and starts it in the
 * prepared callback. Completion and errors release the player and clear the stored uri and
 * listener. stop reads those first, so it can still report to the listener after releasing.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/**
 * 音频播放（单例）：同一时间只播放一段，新的播放会先停止正在播放的
 */
class AudioPlayer private constructor() {
    private var player: MediaPlayer? = null
    private var uri: Uri? = null
    private var listener: PlayListener? = null

    companion object {
        private val instance = AudioPlayer()

        @JvmStatic
        fun getInstance(): AudioPlayer = instance
    }

    fun playUri(context: Context, uri: Uri, listener: PlayListener) {
        play(uri, listener) { it.setDataSource(context, uri) }
    }

    /** 本地路径或网络地址 */
    fun playPath(context: Context, path: String, listener: PlayListener) {
        play(Uri.parse(path), listener) { it.setDataSource(path) }
    }

    private fun play(uri: Uri, listener: PlayListener, source: (MediaPlayer) -> Unit) {
        stop()
        this.uri = uri
        this.listener = listener
        val mp = MediaPlayer()
        player = mp
        // Starting happens here because prepareAsync returns before the data is ready.
        mp.setOnPreparedListener {
            it.start()
            listener.onStart(uri)
        }
        mp.setOnCompletionListener {
            release()
            listener.onComplete(uri)
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        mp.setOnErrorListener { _, _, _ ->
            release()
            listener.onStop(uri)
            true
        }
        try {
            source(mp)
            mp.prepareAsync()
        } catch (e: Exception) {
            release()
            listener.onStop(uri)
        }
    }

    fun stop() {
        // When nothing is playing it returns without calling any listener.
        val mp = player ?: return
        // Copied first because release clears these fields.
        val l = listener
        val u = uri
        try {
            // stop throws IllegalStateException when the player is not yet prepared. That case is
            // ignored because release follows anyway.
            mp.stop()
        } catch (e: IllegalStateException) {
        }
        release()
        if (l != null && u != null) l.onStop(u)
    }

    private fun release() {
        player?.release()
        player = null
        listener = null
        uri = null
    }
}
