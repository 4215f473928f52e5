/*
 * Holds a list of items for a RecyclerView, inflates every row from one data-binding layout given
 * by getLayoutId, and leaves filling the row to bindItem. Clicks and long clicks store the row's
 * bound position in clickPosition before calling the listener, and removeItemAtClickPosition and
 * updateItemAtClickPosition then act on that index. The add methods without Notify only change the
 * list, so the caller must notify the adapter itself.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.logger.Logger

abstract class BaseRecyclerAdapter<T> constructor(mContext: Context) :
    RecyclerView.Adapter<BindingViewHolder<*>>() {
    val context = mContext
    val items = arrayListOf<T>()

    /**
     * 点击的item的position
     */
    var clickPosition = -1

    /**
     * Renaming the generated setter for the JVM avoids a clash with the explicit
     * setMItemClickListener function below, which has the same signature.
     */
    @set:JvmName("putMItemClickListener")
    var mItemClickListener: Callback2<T>? = null
    var mItemLongClickListener: Callback2<T>? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val item = items[position]
        // Listeners are attached only if they are set when the row is bound, and each lambda keeps
        // this bind's position and item.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener {
                clickPosition = position
                mItemClickListener?.onSelect(item)
            }
        }
        if (mItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener {
                clickPosition = position
                mItemLongClickListener?.onSelect(item)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
        bindItem(holder, position, item)
    }


    /**
     * 添加元素
     */
    open fun addItems(list: List<T>?, clear: Boolean) {
        // A null list changes nothing, not even when clear is true.
        list?.let {
            if (clear) {
                items.clear()
            }
            items.addAll(it)
        }
    }


    /**
     * 添加元素并且通知去刷新
     */
    open fun addItemsAndNotify(list: List<T>?, clear: Boolean) {
        list?.let {
            if (clear) {
                items.clear()
            }
            items.addAll(it)
            notifyDataSetChanged()
        }
    }

    /**
     * 添加元素 不通知刷新
     */
    open fun addItem(item: T) {
        items.add(item)
    }

    /**
     * 添加元素并且通知去刷新
     */
    open fun addItemAndNotify(item: T) {
        items.add(item)
        notifyDataSetChanged()
    }


    /**
     * 清除全部的元素
     */
    open fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * 删除点击的item
     */
    open fun removeItemAtClickPosition() {
        // -1 marks no selection, and it is reset after a removal, so a second call logs instead of
        // removing another row.
        if (clickPosition > -1 && clickPosition < itemCount) {
            items.removeAt(clickPosition)
            clickPosition = -1
            notifyDataSetChanged()
        } else {
            Logger.e("删除失败clickPosition=$clickPosition")
        }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list, including clickPosition -1
     * when called through updateItemAtClickPosition.
     */
    open fun setItem(index: Int, item: T) {
        items[index] = item
        notifyDataSetChanged()
    }

    /**
     * 更新点击的item
     */
    open fun updateItemAtClickPosition(item: T) =
        setItem(clickPosition, item)


    /**
     * Uses the position as the view type, so row 3 gets type 3, but every type still inflates the
     * same layout.
     */
    override fun getItemViewType(viewType: Int): Int = viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BindingViewHolder(binding)
    }

    fun setMItemClickListener(listener: Callback2<T>?) {
        mItemClickListener = listener
    }

    fun setItemClickListener(listener: Callback2<T>?) = setMItemClickListener(listener)

    /**
     * 设置元素并且通知去刷新
     */
    fun setData(list: List<T>?, clear: Boolean = true) = addItemsAndNotify(list, clear)

    fun setItems(list: List<T>?, clear: Boolean) = addItemsAndNotify(list, clear)

    fun setItemsAndNotify(list: List<T>?, clear: Boolean) = addItemsAndNotify(list, clear)

    abstract fun getLayoutId(): Int

    abstract fun bindItem(holder: BindingViewHolder<*>, position: Int, item: T)
}
