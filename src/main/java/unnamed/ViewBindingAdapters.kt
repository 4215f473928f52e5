package unnamed

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger

object ViewBindingAdapters {
    /**
     * 根据文件类型设置文件icon
     * @param img  img
     * @param fileName  文件名称
     */
    @JvmStatic
    fun setFileIcon(img :  ImageView, fileName: String) {
        // An empty name logs and returns, leaving the current image unchanged.
        if (TextUtils.isEmpty(fileName)) {
            Logger.e("fileName 空")
            return
        }
        var resId = 2131623967
        // Takes the first dot, so "a.b.pdf" gives ".b.pdf" and keeps the default icon. Matching is
        // case-sensitive, so ".PDF" also keeps it.
        val dotIndex = fileName.indexOf(".", 0, false)
        // a name without an extension keeps the default icon
        val fileType : String  = if (dotIndex >= 0) fileName.substring(dotIndex) else ""
        when (fileType) {
            ".doc", ".dot", ".docx", ".docm", ".dotx" -> resId = 2131623974
            ".pdf" -> resId = 2131623970
            ".ppt" -> resId = 2131623971
            ".txt" -> resId = 2131623973
            ".excel" -> resId = 2131623968
        }
        img.setImageResource(resId)
    }

    /**
     * 根据優先級設置顏色
     *
     */
    @JvmStatic
    fun setLevelBackground(textView: TextView, priority: String?) {
        // A null or unlisted priority falls back to the same resource as "2".
        var resId = 2131230989
        if (priority != null) {
            when (priority) {
                "1" ->
                    resId = 2131230991
                "2" ->
                    resId = 2131230989
                "3" ->
                    resId = 2131231002
                "4" ->
                    resId = 2131230995
                "5" ->
                    resId = 2131230985
                "6" ->
                    resId = 2131231007
                "7" ->
                    resId = 2131230999
                "8" ->
                    resId = 2131231008
            }
        }
        textView.setBackgroundResource(resId)
    }

    /**
     * 根据任務狀態設置顏色
     *
     */
    @JvmStatic
    fun setTaskStateBackground(textView : TextView, state: String?) {

        // A null or unlisted state falls back to the same resource as "taskReceived".
        var resId = 2131230989
        if (null != state) {
            when (state) {
                "apply" -> resId = 2131230991
                "taskReceived" -> resId = 2131230989
                "taskConductor" -> resId = 2131231012
                "taskSuperior" -> resId = 2131231012
                "taskNodeFeedBack" -> resId = 2131230991
                "taskJobContactFeed" -> resId = 2131230992
                "taskJobContact" -> resId = 2131230992
            }
        }
        textView.setBackgroundResource(resId)
    }

    /**
     * 设置优先级
     *
     */

    @JvmStatic
    fun setPriorityDrawable(textView: TextView, priority: String?) {
        // A null or empty priority returns early, so any drawable set earlier stays on the view.
        if (TextUtils.isEmpty(priority)) {
            return
        }
        var leftDrawable: Drawable
        // Any value other than priority_2 or priority_3 gets the priority1 icon.
        when (priority) {
            "priority_2" -> leftDrawable = ContextCompat.getDrawable(textView.context, R.mipmap.ic_priority2)!!
            "priority_3" -> leftDrawable = ContextCompat.getDrawable(textView.context, R.mipmap.ic_priority3)!!
            else -> leftDrawable = ContextCompat.getDrawable(textView.context, R.mipmap.ic_priority1)!!
        }

        // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
        // applied first.
        leftDrawable.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
        textView.setCompoundDrawables(leftDrawable, null, null, null)
    }

    /** android:background with a bound drawable (a color comes as a ColorDrawable). */
    @JvmStatic
    fun setBackground(view: View, drawable: Drawable?) {
        view.background = drawable
    }

    /** 审核状态作背景 (反馈详情标题): 5 成功绿色, 6 失败红色, 其他不变 */
    @JvmStatic
    fun setBackground(view: View, authStatus: String?) {
        when (authStatus) {
            "5" -> view.setBackgroundColor(0xFF43A047.toInt())
            "6" -> view.setBackgroundColor(0xFFE53935.toInt())
        }
    }
}
