/*
 * Shows a full-width, non-cancelable dialog built from dialog_no_org with a close action and a
 * login action. The login action passes the value 1 to callBack before dismissing, while close
 * only dismisses.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

class NoOrgDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    var callBack: Callback2<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_no_org, null)
        setContentView(view)
        val params = view.layoutParams
        // Narrows the content view to the screen width minus 75dp by editing the existing layout
        // params in place.
        params.width = context.resources.displayMetrics.widthPixels - ScreenUtil.dp2px(75f)
        findViewById<TextView>(R.id.closeTv).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.loginTv).setOnClickListener {
            callBack?.onResult(1)
            dismiss()
        }
    }

    override fun show() {
        // Turning off back-press and outside-touch cancel leaves the two buttons or a caller's
        // dismiss as the only ways to close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.show()
    }
}
