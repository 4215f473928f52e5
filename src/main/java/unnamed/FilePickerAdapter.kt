/*
 * Drives a RecyclerView list of FileItem rows that show either radio buttons or checkboxes, chosen
 * by singleChoice. The selection methods flip FileItem.isChecked in dataList and call
 * notifyItemChanged with a Boolean payload. The payload overload of onBindViewHolder then sets
 * only that row's selector widget instead of rebinding the whole row. Full binds go through a
 * BaseItemViewHolder subclass, which sets the name, selector and icon. Single-choice mode tracks
 * its chosen row in selectedIndex, while checkAll and uncheckAll read FilePickerConfig.config for
 * the selection cap and the directory-skip flag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import me.rosuh.filepicker.FilePickerActivity
import me.rosuh.filepicker.R

class FilePickerAdapter(
    val context: FilePickerActivity,
    var dataList: ArrayList<FileItem>?,
    private val singleChoice: Boolean
) : FileListAdapter2() {
    /**
     * Position of the one checked row in single-choice mode, or -1 when no row is checked; only
     * selectSingle reads or writes it.
     */
    private var selectedIndex: Int = -1

    /**
     * 全选，但是要注意 isSkipDir & [FileItem.isDir]
     * 对于这两个条件满足的情况，不能选中
     */
    fun checkAll(checkCount: Int) {
        // Starts from the number of items already checked and rises as rows are checked here. The
        // bare return inside the inline forEachIndexed leaves checkAll itself, so once the cap is
        // reached no later row is examined. Example: with maxSelectable 5 and checkCount 3, the
        // next two unchecked eligible rows are checked and the method stops.
        var dataCount = checkCount
        dataList?.forEachIndexed { index, fileItem ->
            if (dataCount >= (FilePickerConfig.config.maxSelectable)) return
            // While isSkipDir is set, directories are passed over and do not count toward the cap.
            if (FilePickerConfig.config.isSkipDir && fileItem.isDir) return@forEachIndexed
            if (!fileItem.isChecked) {
                fileItem.isChecked = true
                notifyItemChanged(index, true)
                // Only newly checked rows raise the count; rows that were already checked are not
                // counted again.
                dataCount++
            }
        }
    }

    /**
     * 全部不选，但是要注意 isSkipDir & [FileItem.isDir]
     * 对于这两个条件满足的情况，忽略该项
     */
    fun uncheckAll() {
        // Clears every checked row except directories while isSkipDir is set; a null dataList does
        // nothing.
        dataList?.forEachIndexed { index, fileItem ->
            if (FilePickerConfig.config.isSkipDir && fileItem.isDir) return@forEachIndexed
            if (fileItem.isChecked) {
                fileItem.isChecked = false
                notifyItemChanged(index, false)
            }
        }
    }

    override fun getItem(position: Int): FileItem? {
        // Returns null for positions outside dataList. getItemViewType always returns 10001, so
        // the type test never rejects a row. dataList must be non-null here.
        if (position < 0 || position >= dataList!!.size || getItemViewType(position) != 10001) return null
        return dataList!![position]
    }

    fun checkItem(position: Int) {
        val fileItem = getItem(position) ?: return
        fileItem.isChecked = true
        notifyItemChanged(position, true)
    }

    fun uncheckItem(position: Int) {
        val fileItem = getItem(position) ?: return
        fileItem.isChecked = false
        notifyItemChanged(position, false)
    }

    /**
     * Toggles the row at position and keeps at most one row checked. Example: with selectedIndex
     * 2, tapping 5 unchecks 2, checks 5 and stores 5; tapping 5 again unchecks it and resets
     * selectedIndex to -1.
     */
    fun selectSingle(position: Int) {
        if (selectedIndex == -1) {
            getItem(position)?.apply {
                isChecked = true
                notifyItemChanged(position, true)
            }
            // The position is stored even when getItem returned null for it.
            selectedIndex = position
        } else {
            if (selectedIndex == position) {
                getItem(selectedIndex)?.apply {
                    isChecked = false
                    notifyItemChanged(selectedIndex, false)
                }
                selectedIndex = -1
            } else {
                getItem(selectedIndex)?.apply {
                    isChecked = false
                    notifyItemChanged(selectedIndex, false)
                }
                selectedIndex = position
                getItem(selectedIndex)?.apply {
                    isChecked = true
                    notifyItemChanged(selectedIndex, true)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fileItemViewHolder = holder as BaseItemViewHolder
        // Full bind; the cast relies on every holder coming from onCreateViewHolder.
        fileItemViewHolder.bindItem(dataList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The mode is fixed when the adapter is built, so all holders of one adapter are of the
        // same kind.
        return if (singleChoice) {
            RadioItemViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_single_choise_list_file_picker,
                    parent, false
                )
            )
        } else {
            CheckBoxItemViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_list_file_picker, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Otherwise the first payload is the Boolean
        // sent by the selection methods, and only the checkbox or radio button is set, leaving the
        // name and icon untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            when (holder) {
                is CheckBoxItemViewHolder -> holder.itemView.findViewById<CheckBox>(R.id.cb_list_file_picker)?.isChecked = payloads[0] as Boolean
                is RadioItemViewHolder -> holder.itemView.findViewById<RadioButton>(R.id.rb_list_file_picker)?.isChecked = payloads[0] as Boolean
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return 10001
    }

    abstract class BaseItemViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindItem(itemImpl: FileItem, position: Int)
    }

    internal inner class RadioItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        /**
         * Read once when the holder is created, so a later change to isSkipDir reaches only newly
         * created holders.
         */
        private val hideSelector: Boolean = FilePickerConfig.config.isSkipDir
        private val mNameView: TextView = itemView.findViewById(R.id.tv_list_file_picker)
        private val mRadioButton: RadioButton = itemView.findViewById(R.id.rb_list_file_picker)
        private val mIconView: ImageView = itemView.findViewById(R.id.iv_icon_list_file_picker)

        override fun bindItem(itemImpl: FileItem, position: Int) {
            mNameView.text = itemImpl.fileName
            mRadioButton.isChecked = itemImpl.isChecked
            // Reset to visible first because a recycled holder may have hidden it for an earlier
            // directory row.
            mRadioButton.visibility = View.VISIBLE
            // Whether the row is a directory comes from the file system at bind time, not from
            // FileItem.isDir.
            if (File(itemImpl.filePath).isDirectory) {
                // 文件夹的类型icon不是动态查出来的，故直接在此处理
                mIconView.setImageResource(R.drawable.ic_folder_file_picker)
                mRadioButton.visibility = if (hideSelector) View.GONE else View.VISIBLE
            } else {
                // count() on the file type yields a drawable id; VideoFileType, for example,
                // returns its video icon. With no file type, the unknown-file icon is used. For
                // image and video files, this id goes to ImageLoader together with the path.
                val fileTypeIconId = itemImpl.fileType?.count() ?: R.drawable.ic_unknown_file_picker
                // 图片和视频类型交给图片加载器加载显示
                when (itemImpl.fileType) {
                    is ImageFileType, is VideoFileType -> ImageLoader.loadImage(
                        context,
                        mIconView,
                        itemImpl.filePath,
                        fileTypeIconId
                    )
                    else -> mIconView.setImageResource(fileTypeIconId)
                }
            }
        }
    }

    internal inner class CheckBoxItemViewHolder(itemView: View) : BaseItemViewHolder(itemView) {
        /**
         * Like the radio holder, this reads isSkipDir only once, when the holder is created.
         */
        private val hideSelector: Boolean = FilePickerConfig.config.isSkipDir
        private val mNameView: TextView = itemView.findViewById(R.id.tv_list_file_picker)
        private val mCheckBox: CheckBox = itemView.findViewById(R.id.cb_list_file_picker)
        private val mIconView: ImageView = itemView.findViewById(R.id.iv_icon_list_file_picker)

        override fun bindItem(itemImpl: FileItem, position: Int) {
            mNameView.text = itemImpl.fileName
            mCheckBox.isChecked = itemImpl.isChecked
            // Reset to visible because a recycled holder may have hidden it for an earlier
            // directory row.
            mCheckBox.visibility = View.VISIBLE
            if (File(itemImpl.filePath).isDirectory) {
                // 文件夹的类型icon不是动态查出来的，故直接在此处理
                mIconView.setImageResource(R.drawable.ic_folder_file_picker)
                mCheckBox.visibility = if (hideSelector) View.GONE else View.VISIBLE
            } else {
                // The icon is chosen the same way as in RadioItemViewHolder.bindItem.
                val fileTypeIconId = itemImpl.fileType?.count() ?: R.drawable.ic_unknown_file_picker
                // 图片和视频类型交给图片加载器加载显示
                when (itemImpl.fileType) {
                    is ImageFileType, is VideoFileType -> ImageLoader.loadImage(
                        context,
                        mIconView,
                        itemImpl.filePath,
                        fileTypeIconId
                    )
                    else -> mIconView.setImageResource(fileTypeIconId)
                }
            }
        }
    }
}
