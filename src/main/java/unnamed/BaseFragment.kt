/*
 * Base Fragment that inflates a data-binding layout, ties the binding to the view's lifecycle and
 * keeps it for subclasses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * 数据绑定的 Fragment 基类（首页各页）：按 getLayoutId 建立绑定
 */
abstract class BaseFragment<BV : ViewDataBinding> : Fragment() {
    /**
     * 0 names no layout, so a subclass must override this or getLayoutId.
     */
    open val layoutResId: Int = 0

    open fun getLayoutId(): Int = layoutResId

    abstract val viewModel: ViewModel

    /**
     * Set in onCreateView; reading it or binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingView: BV

    val binding: BV
        get() = bindingView

    /** The tab this page stands for, set by whoever makes the page. */
    var tabType: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        bindingView.lifecycleOwner = viewLifecycleOwner
        return bindingView.root
    }
}
