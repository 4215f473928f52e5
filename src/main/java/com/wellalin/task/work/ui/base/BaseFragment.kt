/*
 * Base fragment that inflates its data-binding layout from layoutId and leaves the view model to
 * subclasses.
 */
package com.wellalin.task.work.ui.base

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
 * 数据绑定的 Fragment 基类：按 layoutId 建立绑定，绑定跟随视图的生命周期
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    abstract val layoutId: Int

    abstract val viewModel: ViewModel

    lateinit var binding: B

    /** What the view model's helper is attached to: this fragment's lifecycle. */
    val lifecycleHelper: LifecycleOwner
        get() = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager adds the returned root to the container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
