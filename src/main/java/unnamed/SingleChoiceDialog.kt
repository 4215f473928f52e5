/*
 * Shows a SingleChoiceAdapter list in a dialog that cannot be cancelled. Reset puts the adapter's
 * choice back to the last confirmed selectedItem and closes. Done requires a choice, saves it,
 * passes it to callBack and closes. adapter and emptyHint are read once in onCreate, so they must
 * be set before the first show.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R

class SingleChoiceDialog<T>(context: Context) :
    Dialog(context, R.style.SingleChoiceDialogStyle) {

    var adapter: SingleChoiceAdapter<T>? = null
    var selectedItem: T? = null
    var callBack: Callback2<T>? = null
    var emptyHint = "请选择"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.let {
            with(it.attributes) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.attributes = this
            }
        }

        val view = LayoutInflater.from(context).inflate(R.layout.single_choice_dialog_layout, null)

        setContentView(view)

        // layoutParams exists only after setContentView, since the view was inflated without a
        // parent. For example, on a 1080px screen where 100dp is 300px, the width is 780px.
        view.layoutParams.width =
            (context.resources.displayMetrics.widthPixels -
                    ScreenUtil.dpToPx(100f))

        val tvTitle = findViewById<TextView>(R.id.tv_hint)
        tvTitle.text = emptyHint

        val recycler = findViewById<RecyclerView>(R.id.recyclerView)

        recycler.layoutManager = LinearLayoutManager(context)

        adapter?.let {
            recycler.adapter = it
        }

        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            adapter?.selectedItem = selectedItem

            adapter?.notifyDataSetChanged()

            dismiss()
        }

        findViewById<TextView>(R.id.btn_done).setOnClickListener {
            // emptyHint doubles as the title and as the toast shown when nothing is chosen.
            if (adapter?.selectedItem == null) {
                ToastUtil.show(emptyHint)
                return@setOnClickListener
            }

            selectedItem = adapter?.selectedItem

            callBack?.onCallback(selectedItem as T)

            dismiss()
        }
    }

    override fun show() {
        // With back and outside taps blocked, only reset or done close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.show()
    }
}
