/*
 * Base Fragment that inflates the layout getLayoutRes names, ties it to the view lifecycle and
 * keeps the binding for subclasses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * 数据绑定的 Fragment 基类（登录各页）：按 getLayoutRes 建立绑定
 */
abstract class BaseFragmentDataBinding<BV : ViewDataBinding> : Fragment() {
    abstract fun getLayoutRes(): Int

    abstract val viewModel: ViewModel

    /**
     * Set only in onCreateView; touching it before that throws.
     */
    lateinit var bindingView: BV

    /** The view's lifecycle: observers bound to it stop when the view goes. */
    val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingView = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // With viewLifecycleOwner, LiveData in the layout stops updating once the view is
        // destroyed, even while the fragment lives on.
        bindingView.lifecycleOwner = viewLifecycleOwner
        return bindingView.root
    }
}
