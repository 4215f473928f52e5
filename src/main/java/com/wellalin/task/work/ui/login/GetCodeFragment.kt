/*
 * Provides the phone-number step of code login. When `nextEvent` emits true, the fragment
 * navigates to the input-code step and passes the entered phone number as the `mobile` argument.
 * The `btnGetCode` button only navigates up.
 */
package com.wellalin.task.work.ui.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.wellalin.task.work.R
import unnamed.BaseFragmentDataBinding
import unnamed.GetCodeBinding
import unnamed.GetCodeViewModel

class GetCodeFragment : BaseFragmentDataBinding<GetCodeBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_get_code
    }

    override val viewModel: GetCodeViewModel by lazy {
        ViewModelProvider(this).get(GetCodeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindingView.viewModel = viewModel

        // This button pops back up the navigation stack instead of requesting a code.
        bindingView.btnGetCode.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.bindLifecycle(lifecycleOwner)

        viewModel.nextEvent.observe(viewLifecycleOwner) { shouldNavigate ->
            if (shouldNavigate) {
                navigateToInputCode()
            }
        }
    }

    private fun navigateToInputCode() {
        val bundle = Bundle().apply {
            // The key `mobile` must match the one `InputCodeFragment` reads. A null phone value is
            // stored as null.
            putString("mobile", viewModel.phone.value)
        }
        findNavController().navigate(R.id.action_get_to_inputCode, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
