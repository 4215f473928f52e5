/*
 * Lists one level of the statistics person tree. It checks the user row whose nodeId matches the
 * selection and passes every row tap, person or department alike, to the listener.
 */
package unnamed

import android.content.Context
import android.widget.CheckBox
import com.wellalin.task.work.model.PersonItemStatistic

/**
 * 统计人员树的一层：点人员选中，点部门交给 listener 下钻
 */
class TreeStatisticAdapter(context: Context) : BaseAdapter<PersonItemStatistic>(context) {
    private var selectedNodeId: String? = null
    private var selectedNodeName: String? = null
    private var listener: OnNodeClickListener? = null

    interface OnNodeClickListener {
        fun onNodeClick(statistic: PersonItemStatistic)
    }

    override fun getLayoutId(): Int = R.layout.item_statistic_person

    fun setNodes(nodes: List<PersonItemStatistic>?) = addItemsAndNotify(nodes, true)

    /**
     * Only stores the id; rows already bound keep their check state until they are bound again.
     */
    fun setSelectedNodeId(id: String?) {
        selectedNodeId = id
    }

    fun setSelectedNodeName(name: String?) {
        selectedNodeName = name
    }

    fun setListener(listener: OnNodeClickListener) {
        this.listener = listener
    }

    fun clearSearchResults() = clearItems()

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, item: PersonItemStatistic) {
        super.bindItem(holder, position, item)
        // A department row is never checked. With a null selection, only a user row whose nodeId
        // is also null would be checked.
        holder.itemView.findViewById<CheckBox>(R.id.checkbox)?.isChecked = item.isUser && item.nodeId == selectedNodeId
        holder.itemView.setOnClickListener { listener?.onNodeClick(item) }
    }
}
