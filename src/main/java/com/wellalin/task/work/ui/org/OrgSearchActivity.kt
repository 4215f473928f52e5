/*
 * Searches organizations by name and lets the user ask to join one. A search action from the
 * keyboard calls reload when the field has text. The pages observer hands rows to the adapter,
 * treating page 1 as a fresh result set. A join click opens OrgApplyActivity for result with
 * request code 100. When that screen returns RESULT_OK, reload refreshes the list.
 */
package com.wellalin.task.work.ui.org

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.ui.org.apply.OrgApplyActivity
import unnamed.ActivityOrgSearchBinding
import unnamed.CompanyJoinAdapter
import unnamed.OrgSearchViewModel
import unnamed.ToastUtil

class OrgSearchActivity(
    override val layoutId: Int = R.layout.activity_org_search
) : BaseActivityDataBinding<ActivityOrgSearchBinding>() {
    override fun getLayoutResId() = layoutId

    override fun getHelper() = run {
        ViewModelProvider(this)[OrgSearchViewModel::class.java]
    }

    /**
     * This is set in setupList, which runs after the pages observer is registered. Because of ?.,
     * a page that arrives earlier is not shown.
     */
    private var adapter: CompanyJoinAdapter? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    helper.reload()
                }
            }
        }
    }

    private fun setupList() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CompanyJoinAdapter(this)
        bindingView.recyclerView.adapter = adapter
        adapter?.setJoinClickListener { item ->
            val intent = Intent(this, OrgApplyActivity::class.java)
            // companyId and companyName go under "ik1" and "ik2" for OrgApplyActivity to read.
            intent.putExtra("ik1", item.companyId)
            intent.putExtra("ik2", item.companyName)
            startActivityForResult(intent, 100)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("加入组织")
        bindingView.viewModel = helper
        // The empty check comes before the action check, so an empty field shows the toast on any
        // editor action. With text present, only IME_ACTION_SEARCH triggers reload. The text is
        // not trimmed, so spaces alone count as text.
        bindingView.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (v.text.isEmpty()){
                ToastUtil.show("请输入组织名称")
            } else {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    helper.reload()
                }
            }
            // Returning true consumes every editor action, including the ones that do nothing
            // here.
            true
        }
        helper.pages.observe(this) {
            // Page 1 sets hasData from whether it has rows. Later pages leave hasData alone and
            // only pass their rows, with isRefresh false, to the adapter.
            val isRefresh = it.page == 1
            if (isRefresh) {
                helper.hasData.value = it.rows.isNotEmpty()
            }
            adapter?.addItemsAndNotify(it.rows, isRefresh)
        }
        setupList()
    }
}
