package com.wellalin.task.work.ui.my

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.KeywordViewModel

// Creates the view model scoped to the given activity
class UpdateMyInfoViewModelLoader(
    val activity: FragmentActivity
) : () -> KeywordViewModel {
    /**
     * Returns the activity-scoped instance, shared with anything else requesting KeywordViewModel
     * from this activity.
     */
    override fun invoke(): KeywordViewModel {
        return ViewModelProvider(activity).get(KeywordViewModel::class.java)
    }

}
