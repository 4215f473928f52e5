package com.wellalin.task.work.ui.my

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.UpdatePasswordViewModel

// Creates the view model scoped to the given activity
class UpdatePasswordViewModelLoader(
    val activity: FragmentActivity
) : () -> UpdatePasswordViewModel {
    /**
     * The same UpdatePasswordViewModel instance is reused for this activity, including after
     * configuration changes, so typed passwords and results survive recreation.
     */
    override fun invoke(): UpdatePasswordViewModel {
        return ViewModelProvider(activity).get(UpdatePasswordViewModel::class.java)
    }

}
