/*
 * A ConfirmDialog that has its title from construction and adds a neutral button only when a
 * listener is set before the dialog is created.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

/**
 * 提交审核 / 完成确认框：有未完成的子任务时多一个「查看未完成任务」按钮
 */
class ReviewConfirmDialog(context: Context) : ConfirmDialog(context) {
    private var unfinishedListener: View.OnClickListener? = null

    init {
        setTitle("提示")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The button is added before super.onCreate, which runs only on the first show, so
        // setTvUnfinishedTaskClickListener has to be called before that; a listener set later adds
        // no button. The click passes the neutral button itself to the listener as the View.
        unfinishedListener?.let { listener ->
            setButton(DialogInterface.BUTTON_NEUTRAL, "查看未完成任务") { _, _ ->
                listener.onClick(getButton(DialogInterface.BUTTON_NEUTRAL))
            }
        }
        super.onCreate(savedInstanceState)
    }

    fun setTvUnfinishedTaskClickListener(listener: View.OnClickListener) {
        unfinishedListener = listener
    }
}
