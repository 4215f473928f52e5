package com.wellalin.task.work.ui.my

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.SettingsViewModel

// Creates the view model scoped to the given activity
class SettingsViewModelLoader(
    val activity: FragmentActivity
) : () -> SettingsViewModel {
    /**
     * ViewModelProvider returns the same instance for this activity across configuration changes,
     * so state survives rotation.
     */
    override fun invoke(): SettingsViewModel {
        return ViewModelProvider(activity).get(SettingsViewModel::class.java)
    }

}
