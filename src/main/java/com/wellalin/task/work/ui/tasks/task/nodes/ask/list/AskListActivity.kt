/*
 * Paged list of 请示 items for a node. Each page result updates the empty state and feeds the
 * adapter, and tapping an item opens its detail by harmonizeId with request code 101. Unless the
 * launcher forbids it, the title's right button opens the create screen for helper.nodeId with
 * request code 100.
 */
package com.wellalin.task.work.ui.tasks.task.nodes.ask.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.wellalin.task.work.ui.tasks.task.nodes.ask.create.AskCreateActivity
import com.wellalin.task.work.ui.tasks.task.nodes.ask.detail.AskDetailActivity
import com.wellalin.task.work.ui.tasks.task.nodes.base.JobAskFeedbackListUIActivity
import unnamed.AskAdapter
import unnamed.AskListBinding
import unnamed.AskListViewModel
import unnamed.Callback2

class AskListActivity : JobAskFeedbackListUIActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        helper.layoutTitle?.title = "请示列表"
        helper.layoutTitle?.tvRightText = "新增"
        helper.emptyText.value = "暂无请示"

        val recyclerView = (bindingView as AskListBinding).recyclerView
        recyclerView.adapter = adapter

        helper.pageResult.observe(this, Observer { pageItem ->
            helper.hasRows.value = pageItem.rows.isNotEmpty()
            // The second argument is true only for the first page, so page 1 gives true and page 2
            // gives false. hasRows reflects only this page's rows.
            adapter.setRows(pageItem.rows, pageItem.page == 1)
        })

        adapter.setMItemClickListener {
            val intent = Intent(this@AskListActivity, AskDetailActivity::class.java)
            intent.putExtra("ik1", it.harmonizeId)
            startActivityForResult(intent, 101)
        }

        // 允许新增时才给右上角按钮设置新增入口
        if (intent.getBooleanExtra("ik3", true)) {
            // ik3 defaults to true, so a caller that omits it still gets the add entry; only an
            // explicit false skips setting the listener here.
            helper.layoutTitle?.tvRightListener?.value = Callback2<View> {
                val intent = Intent(this@AskListActivity, AskCreateActivity::class.java)
                intent.putExtra("ik1", helper.nodeId)
                startActivityForResult(intent, 100)
            }
        }
    }

    private val viewModel by lazy { ViewModelProvider(this)[AskListViewModel::class.java] }
    /**
     * The adapter is created during construction, so it already exists when onCreate attaches it
     * to the recycler view.
     */
    val adapter = AskAdapter(this)

    override fun getHelper(): AskListViewModel
        = viewModel

}
