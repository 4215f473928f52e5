/*
 * Shows departments and people with item_homeb_person; setOnItemClickListener stores the callback
 * in BaseAdapter's mItemClickListener.
 */
package unnamed

import android.content.Context
import com.wellalin.task.work.model.OrgAndPerson

/**
 * 通讯录：部门和人员
 */
class OrgAndPersonAdapter(context: Context) : BaseAdapter<OrgAndPerson>(context) {

    override fun getLayoutId(): Int = R.layout.item_homeb_person

    fun setOnItemClickListener(listener: Callback2<OrgAndPerson>) {
        mItemClickListener = listener
    }
}
