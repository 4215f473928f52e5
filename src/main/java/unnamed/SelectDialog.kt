/*
 * Shows a near-full-width list dialog where the user picks an entry and confirms it. setDataSource
 * must be called before the first show, because onCreate hands the adapter to the RecyclerView
 * only once. The enter button passes the chosen item to callBack and dismisses; the close button
 * only dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 选择组织弹框
 */
class SelectDialog<T>(context: Context) : Dialog(context, R.style.MyDialog) {

    var callBack: Callback2<T>? = null;
    var adapter: SelectAdapter<T>? = null
    var selected: T? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_list, null)
        setContentView(contentView)
        val params = contentView.layoutParams
        val paddingX = ScreenUtil.dip2px(75f)
        // Width is the screen width minus ScreenUtil.dip2px(75f), e.g. a 1080px screen with 225px
        // of padding gives 855px.
        params.width = context.resources.displayMetrics.widthPixels - paddingX

        findViewById<TextView>(R.id.select_close).setOnClickListener {
            dismiss()
        }

        findViewById<RecyclerView>(R.id.recyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            if (adapter != null) {
                it.adapter = adapter
            }
        }

        findViewById<TextView>(R.id.select_enter).setOnClickListener {
            // Without a selection the dialog stays open and shows a prompt toast.
            if (adapter?.selectedItem() == null) {
                ToastUtil.show("选择组织进入")
                return@setOnClickListener
            }
            selected = adapter?.selectedItem()
            callBack?.onSelected(selected)
            dismiss()
        }

    }

    override fun show() {
        // Back presses and outside touches cannot close the dialog, so only the close and enter
        // buttons dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.show()
    }

    @Suppress("UNCHECKED_CAST")
    fun setDataSource(data: DictionaryData?) {
        // T must match DictionarySelectAdapter's item type; the cast is unchecked and does not
        // fail at this line.
        adapter = DictionarySelectAdapter(context).apply { addItems(data?.items, true) } as SelectAdapter<T>
    }

    fun setMyOnClickListener(listener: Callback2<T>) {
        callBack = listener
    }
}
