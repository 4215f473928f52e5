/*
 * Adapter for organisations to join, using the item_org layout. A tap on a row's tvJoin label is
 * routed by the item's authStatus: "2" is ignored, "1" means a pending application, and any other
 * value passes the item to joinClickListener.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.wellalin.task.work.R
import com.wellalin.task.work.model.CompanyJoin

class CompanyJoinAdapter(context: Context) : BaseAdapter<CompanyJoin>(context) {

    override fun getLayoutId(): Int {
        return R.layout.item_org
    }

    /**
     * The property's setter is renamed on the JVM so it does not clash with the explicit
     * setJoinClickListener method of the same signature.
     */
    @set:JvmName("putJoinClickListener")
    var joinClickListener: Callback2<CompanyJoin>? = null
    fun setJoinClickListener(listener: Callback2<CompanyJoin>) { joinClickListener = listener }

    override fun bindItem(holder: BindingViewHolder<*>, position: Int, t: CompanyJoin) {
        super.bindItem(holder, position, t)
        holder.itemView.findViewById<TextView>(R.id.tvJoin).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if (t.authStatus != "2") {
                    if (t.authStatus == "1") {
                        // For a pending application, reapplying goes ahead only after the user
                        // confirms in the dialog; otherwise a toast says it is still under review.
                        if (t.isAgainApply) {
                            val qe = ConfirmDialog(context)
                            qe.setTitle("提示")
                            qe.setMessage("您已申请加入该组织，审核还未通过，需要重新发起加入申请吗？")
                            qe.setOKClickListener(object : Callback2<String>{
                                override fun call(t: String?) {
                                    joinClickListener?.call(this@CompanyJoinAdapter.let { _ -> bindTarget })
                                }

                                // The run block yields null, so this always falls back to
                                // thisItem, the item this row was bound with.
                                private val bindTarget = this@CompanyJoinAdapter.run { null as CompanyJoin? } ?: thisItem
                            })
                            qe.show()
                        } else {
                            ToastUtil.show("您已经申请加入该组织，审核还未通过！")
                        }
                    } else {
                        joinClickListener?.call(t)
                    }
                }
            }

            private val thisItem: CompanyJoin = t
        })
    }
}
