/*
 * Wires the title's back button to onBackPressed for data-bound activities, using titleHelper in
 * place of the parent's activityHelper.
 */
package com.wellalin.task.work.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.raldaro.library.base.AndrewActivityDataBinding
import com.wellalin.task.work.model.LayoutTitle
import unnamed.BaseViewModel
import unnamed.Callback2

abstract class BaseActivityDataBinding<BV : ViewDataBinding> : AndrewActivityDataBinding<BV>() {
    var titleHelper: BaseViewModel? = null
    override fun getHelper(): BaseViewModel? {
        return titleHelper
    }

    /**
     * titleHelper must be set before super.onCreate, which attaches the helper, and before the
     * back listener is installed here. If it stays null, neither step happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper()?.getTitle()?.setBackListener(object : Callback2<View> {
            override fun call(v: View) {
                this@BaseActivityDataBinding.onBackPressed()
            }
        })
    }
}
