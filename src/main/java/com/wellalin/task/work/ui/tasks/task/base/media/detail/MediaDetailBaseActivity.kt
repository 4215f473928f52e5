/*
 * Base activity for detail screens that fills up to four optional sections: text content with a
 * fold toggle, and horizontal lists of images, audio clips and files. Every view is looked up
 * lazily by id under the data binding's root, so these methods must run only after bindingView
 * exists. Each show method makes its label and list visible only for non-empty input. Otherwise it
 * leaves visibility as the layout set it. Folding waits for a posted layout pass, because the line
 * count is only known once the text has been laid out.
 */
package com.wellalin.task.work.ui.tasks.task.base.media.detail

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.Audio
import com.wellalin.task.work.model.FileResult
import unnamed.AudioAdapter
import unnamed.FileAdapter
import unnamed.ImageAdapter

// 图片等详情页基类
abstract class MediaDetailBaseActivity<BV : ViewDataBinding> : BaseActivityDataBinding<BV>() {

    /**
     * Adapters are created once on first use, so repeated show calls reuse the same adapter
     * instance.
     */
    private val imageAdapter by lazy {ImageAdapter(this) }
    private val fileAdapter by lazy {FileAdapter(this) }
    private val audioAdapter by lazy {AudioAdapter(this) }


    private val contentLabel by lazy { bindingView.root.findViewById<TextView>(R.id.tvContentLabel) }
    private val contentLayout by lazy { bindingView.root.findViewById<ConstraintLayout>(R.id.cLayoutContent) }
    private val contentText by lazy { bindingView.root.findViewById<TextView>(R.id.tvContent) }
    private val foldText by lazy { bindingView.root.findViewById<TextView>(R.id.tvFold) }

    private val imageLabel by lazy { bindingView.root.findViewById<TextView>(R.id.tvLabelImg) }
    private val imageRecycler by lazy { bindingView.root.findViewById<RecyclerView>(R.id.recyclerViewHImg) }

    private val audioLabel by lazy { bindingView.root.findViewById<TextView>(R.id.tvLabelAudio) }
    private val audioRecycler by lazy { bindingView.root.findViewById<RecyclerView>(R.id.recyclerViewHAudio) }

    private val fileLabel by lazy { bindingView.root.findViewById<TextView>(R.id.tvLabelFile) }
    private val fileRecycler by lazy { bindingView.root.findViewById<RecyclerView>(R.id.recyclerViewHFile) }


    /**
     * Delegates straight to showContent.
     */
    fun renderContent(content: String) = showContent(content)

    /**
     * 内容
     */
    fun showContent(content: String) {
        // An empty content string leaves the label and layout visibility unchanged.
        if (!TextUtils.isEmpty(content)) {
            contentLabel.visibility = View.VISIBLE
            contentLayout.visibility = View.VISIBLE
            contentText.text = content
            // lineCount is 0 until the TextView is laid out, so the check runs in a posted
            // callback.
            contentText.post {
                // 显示折叠看全按钮
                if (contentText.lineCount >= 5) {
                    // For example, text that lays out to 7 lines is cut to 5, and the toggle reads
                    // "展开".
                    contentText.maxLines = 5
                    // isSelected on foldText records the collapsed state, and the click listener
                    // flips it.
                    foldText.isSelected = true
                    foldText.text = "展开"
                    foldText.visibility = View.VISIBLE
                    foldText.setOnClickListener {
                        if (foldText.isSelected) {
                            foldText.isSelected = false
                            foldText.text = "收起"
                            // The expanded state still caps the text at 115 lines.
                            contentText.maxLines = 115
                        } else {
                            foldText.isSelected = true
                            foldText.text = "展开"
                            contentText.maxLines = 5
                        }
                    }
                } else {
                    // Short text hides the toggle, even if an earlier call had shown it.
                    foldText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 图片
     */
    fun showImages(list: List<FileResult>) {
        if (list.isNotEmpty()) {
            imageLabel.visibility=View.VISIBLE
            imageRecycler.visibility=View.VISIBLE
            imageAdapter.setItems(list, true)
            // A new horizontal LinearLayoutManager replaces any previous one on each call.
            val imagesLayoutManager = LinearLayoutManager(this)
            imagesLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            imageRecycler.layoutManager = imagesLayoutManager
            imageRecycler.adapter = imageAdapter
        }
    }

    /**
     * 语音
     */
    fun showAudio(list: List<FileResult>) {
        if (list.isNotEmpty()) {
            audioLabel.visibility=View.VISIBLE
            audioRecycler.visibility=View.VISIBLE
            // The adapter is emptied first, and then one Audio item is added per entry in list
            // order.
            audioAdapter.clearItems()
            for (i in 0 until list.size) {
                val data = list[i]
                var second = 0
                if (!TextUtils.isEmpty(data.duration)) {
                    // A decimal duration such as "3.5" is truncated to whole seconds; empty,
                    // null or unreadable gives 0 seconds.
                    second = data.duration.toDoubleOrNull()?.toInt() ?: 0
                }
                // Each item keeps the parsed whole-second duration alongside the entry's fileUrl
                // and fileId.
                audioAdapter.addItem(Audio(data.fileUrl, false, second, 0, data.fileId))
            }
            val audioLayoutManager = LinearLayoutManager(this)
            audioLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            audioRecycler.layoutManager = audioLayoutManager
            audioRecycler.adapter = audioAdapter
        }
    }

    /**
     * 文件
     */
    fun showFiles(list: List<FileResult>) {
        if (list.isNotEmpty()) {
            fileLabel.visibility=View.VISIBLE
            fileRecycler.visibility=View.VISIBLE
            // The files list is set in one call, as with images, rather than added item by item.
            fileAdapter.setItems(list, true)
            val fileLayoutManager = LinearLayoutManager(this)
            fileLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            fileRecycler.layoutManager = fileLayoutManager
            fileRecycler.adapter = fileAdapter
        }
    }
}
