package unnamed

import androidx.recyclerview.widget.RecyclerView

abstract class FileListAdapter2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Returns the item at adapter position i, or null where there is none; subclasses supply the
     * backing list.
     */
    abstract fun getItem(i: Int): FileItem?
}
