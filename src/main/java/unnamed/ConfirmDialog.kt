/*
 * An AlertDialog whose OK and cancel buttons are built in onCreate from the texts and listeners
 * that the setters stored earlier. The title setters go straight to setTitle. Every message setter
 * ends in the overridden setMessage, which also keeps the text for the OK callback.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

/**
 * 确认弹框：标题、内容，确定 / 取消两个按钮；确定时回调 setOKClickListener 的监听（参数为内容文字）
 */
open class ConfirmDialog(context: Context) : AlertDialog(context) {
    private var okText: CharSequence = "确定"
    private var cancelText: CharSequence = "取消"
    private var message: CharSequence = ""
    private var okListener: Callback2<String>? = null
    private var cancelListener: Callback2<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // OK passes the stored message and cancel passes its own button text; if a listener is
        // null, the button only closes the dialog.
        setButton(DialogInterface.BUTTON_POSITIVE, okText) { _, _ -> okListener?.call(message.toString()) }
        setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { _, _ -> cancelListener?.call(cancelText.toString()) }
        // The buttons are set before super.onCreate, which lays out the dialog and its buttons.
        super.onCreate(savedInstanceState)
    }

    fun setTitleText(title: CharSequence?) = setTitle(title)

    fun setDialogTitle(title: CharSequence?) = setTitle(title)

    override fun setMessage(message: CharSequence?) {
        // A null message is stored as empty, so the OK callback never receives null.
        this.message = message ?: ""
        super.setMessage(message)
    }

    fun setContent(content: CharSequence?) = setMessage(content)

    fun setContentText(content: CharSequence?) = setMessage(content)

    fun setMessageText(content: CharSequence?) = setMessage(content)

    /**
     * The button texts are read only in onCreate, so they must be set before the dialog is first
     * shown.
     */
    fun setOkText(text: CharSequence) {
        okText = text
    }

    fun setCancelText(text: CharSequence) {
        cancelText = text
    }

    fun setOKClickListener(listener: Callback2<String>) {
        okListener = listener
    }

    fun setCancelClickListener(listener: Callback2<Any>) {
        cancelListener = listener
    }
}
