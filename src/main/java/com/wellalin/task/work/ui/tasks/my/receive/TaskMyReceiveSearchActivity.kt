package com.wellalin.task.work.ui.tasks.my.receive

import com.wellalin.task.work.base.BaseActivityDataBinding
import unnamed.TaskMyReceiveSearchBinding

/**
 * The layout id defaults to a fixed resource value; this screen adds nothing beyond its layout.
 */
class TaskMyReceiveSearchActivity(private val layoutResId: Int = 2131492939) :
    BaseActivityDataBinding<TaskMyReceiveSearchBinding>() {

    override fun getLayoutResId(): Int {
        return layoutResId
    }
}
