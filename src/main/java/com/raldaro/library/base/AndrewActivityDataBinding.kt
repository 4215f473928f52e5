/*
 * Inflates the layout from getLayoutRes() through data binding in onCreate, makes the activity the
 * binding's lifecycle owner, and then hands getHelperParam() to the helper.
 */
package com.raldaro.library.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import unnamed.ActivityHelper

abstract class AndrewActivityDataBinding<BV : ViewDataBinding> : AndrewActivity() {
    lateinit var bindingView: BV
    var activityHelper: ActivityHelper? = null
    override fun getHelper(): ActivityHelper? = activityHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView =
            DataBindingUtil.setContentView(this, getLayoutRes())
        bindingView.lifecycleOwner = this
        // This is skipped while getHelper() returns null, and it runs after setContentView, so the
        // content view exists when attach is called.
        getHelper()?.attach(getHelperParam())
    }
}
