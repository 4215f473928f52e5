/*
 * Shows audio items, each with a play checkbox, a progress ring, a played/total time label and an
 * optional delete icon. Player callbacks become messages with code 257 on playHandler. The handler
 * advances playDuration of the item at playingPosition once a second by re-posting itself, then
 * redraws the list. playingPosition is shared by the click, delete and handler code, so it must
 * point at the right row before playback starts. Starting an item stops the player and resets
 * every item, so only one is marked as playing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.raldaro.library.widget.bar.CircularProgressView
import com.orhanobut.logger.Logger
import com.wellalin.task.work.model.Audio
import java.io.File

/**
 * 音频列表
 */
class AudioListAdapter(context: Context) :
    SingleTypeAdapter<Audio>(context) {
    /**
     * Exposed to Java under this setter name; while it is null, bindItem hides the delete icon.
     */
    @set:JvmName("setDeleteImgClickListener")
    var deleteListener: ItemListener<Audio>? = null
    /**
     * Row whose progress the handler advances; -1 means none, and the handler ignores any value
     * outside 0 until itemCount.
     */
    private var playingPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.item_upload_audio
    }

    /**
     * Clears progress and the playing flag on every item, then redraws all rows.
     */
    fun resetAll() {
        for (audio in items) {
            audio.playDuration = 0
            audio.isPlaying = false
        }
        notifyDataSetChanged()
    }

    /**
     * A path naming an existing file is played by its file Uri; any other path goes to playPath
     * unchanged. The "Complete" and "complete" texts act alike, because the handler treats any
     * text other than start, continue and stop as completion.
     */
    private fun play(path: String) {
        val file = File(path)
        if (file.exists()) {
            AudioPlayer.getInstance().playUri(context, Uri.fromFile(file), object : PlayListener {
                override fun onStart(uri: Uri) {
                    // Drops pending ticks from an earlier playback, so two tick chains never run
                    // at once.
                    playHandler.removeCallbacksAndMessages(null)
                    val message = Message()
                    message.what = 257
                    message.obj = "start"
                    playHandler.sendMessage(message)
                }

                override fun onStop(uri: Uri) {
                    val message = Message()
                    message.what = 257
                    message.obj = "stop"
                    playHandler.sendMessage(message)
                }

                override fun onComplete(uri: Uri) {
                    val message = Message()
                    message.what = 257
                    message.obj = "Complete"
                    playHandler.sendMessage(message)
                }
            })
        } else {
            AudioPlayer.getInstance().playPath(context, path, object : PlayListener {
                override fun onStart(uri: Uri) {
                    playHandler.removeCallbacksAndMessages(null)
                    val message = Message()
                    message.what = 257
                    message.obj = "start"
                    playHandler.sendMessage(message)
                    Logger.e("start")
                }

                override fun onStop(uri: Uri) {
                    val message = Message()
                    message.what = 257
                    message.obj = "stop"
                    playHandler.sendMessage(message)
                    Logger.e("stop")
                }

                override fun onComplete(uri: Uri) {
                    val message = Message()
                    message.what = 257
                    message.obj = "complete"
                    playHandler.sendMessage(message)
                    Logger.e("complete")
                }
            })
        }
    }

    override fun bindItem(holder: ItemViewHolder<*>, position: Int, item: Audio) {
        super.bindItem(holder, position, item)
        val box = holder.itemView.findViewById<CheckBox>(R.id.checkbox_play_state)
        val progressBar = holder.itemView.findViewById<CircularProgressView>(R.id.progress_bar)
        val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
        val imgDel = holder.itemView.findViewById<ImageView>(R.id.img_del)
        // position is captured at bind time and stored before playing, so handler ticks update
        // this row. Stopping leaves other rows alone; starting resets all rows first.
        box.setOnClickListener {
            playingPosition = position
            if (item.isPlaying) {
                AudioPlayer.getInstance().stop()
                item.isPlaying = false
            } else {
                AudioPlayer.getInstance().stop()
                resetAll()
                item.isPlaying = true
                play(item.localPath)
            }
        }
        // The ring fills by played ticks out of duration, e.g. playDuration 12 with duration 60
        // fills a fifth.
        if (item.isPlaying) {
            progressBar.max = item.duration
            progressBar.progress = item.playDuration
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
        val s = String.format(
            "%s",
            TimeFormatter.format(item.playDuration)
        ) + String.format("/%s", TimeFormatter.format(item.duration))
        tvTime.text = s

        if (deleteListener == null) {
            imgDel.visibility = View.GONE
        } else {
            imgDel.visibility = View.VISIBLE
            imgDel.setOnClickListener(View.OnClickListener {
                // Remembered for removeItemAtClickPosition, which runs only when the dialog's OK
                // is pressed.
                clickPosition = position
                val qe = ConfirmDialog(context)
                qe.setTitle("移除？")
                qe.setContent("确定移除此音频？")
                // Removing a row above the playing one shifts it up, so the index moves with it,
                // e.g. playing 3, delete 1 gives playing 2.
                qe.setOKClickListener { `object` ->
                    if (clickPosition < playingPosition) {
                        playingPosition--
                    }
                    removeItemAtClickPosition()
                    if (deleteListener != null) {
                        deleteListener!!.onItemClick(item)
                    }
                }
                qe.show()
            })
        }
    }

    /**
     * Handler() binds to the Looper of the thread that creates the adapter, so item changes and
     * redraws run there.
     */
    private val playHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 257) {
                val s = msg.obj as String
                // Ignores messages when nothing is playing or the index is past the list end.
                if (playingPosition > -1 && playingPosition < itemCount) {
                    // "start" zeroes progress and "continue" adds one; both post the next
                    // "continue" after 1000 ms. Progress therefore counts seconds until stop or
                    // completion removes pending 257 messages.
                    if (TextUtils.equals(s, "start") || TextUtils.equals(s, "continue")) {
                        if (TextUtils.equals(s, "start")) {
                            items[playingPosition].playDuration = 0
                        } else {
                            items[playingPosition].playDuration =
                                items[playingPosition].playDuration + 1
                        }
                        val message = Message()
                        message.what = 257
                        message.obj = "continue"
                        sendMessageDelayed(message, 1000)
                    } else if (TextUtils.equals(s, "stop")) {
                        // Stop keeps the seconds already counted and only clears the flag.
                        items[playingPosition].isPlaying = false
                        removeMessages(257)
                    } else {
                        // Completion marks the item finished, with progress set to the full
                        // duration.
                        items[playingPosition].isPlaying = false
                        items[playingPosition].playDuration = items[playingPosition].duration
                        removeMessages(257)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
