/*
 * Fragment base that adds no behaviour and passes both lifecycle callbacks straight to
 * BaseFragment.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<BV : ViewDataBinding> : BaseFragment<BV>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
