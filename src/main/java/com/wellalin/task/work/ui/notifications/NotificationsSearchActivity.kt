/*
 * Searches notices by keyword and lists the matching pages. The search button calls reload only
 * when keyword is non-empty. The pages observer feeds each page to the adapter, using page 1 to
 * start a fresh result set. Tapping a row opens NotificationsDetailActivity with the row's
 * noticeId under "ik1". A RESULT_OK for request code 100 also calls reload.
 */
package com.wellalin.task.work.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.NotificationItem
import unnamed.ActivityNotificationsSearchBinding
import unnamed.ListViewModel
import unnamed.MItemClick
import unnamed.NotificationListAdapter
import unnamed.ToastUtil

class NotificationsSearchActivity(
    override val layoutId: Int = R.layout.activity_notification_search
) : BaseActivityDataBinding<ActivityNotificationsSearchBinding>() {
    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun getHelper() = run {
        ViewModelProvider(this)[ListViewModel::class.java]
    }
    /**
     * This is created in setupList, which onCreate calls after the pages observer is registered.
     * The observer uses ?. on it, so rows delivered before setupList runs are not shown.
     */
    private var adapter: NotificationListAdapter? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, and request codes other than 100, are ignored.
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
        adapter = NotificationListAdapter(this)
        bindingView.recyclerView.adapter = adapter
        adapter?.mItemClickListener = object : MItemClick<NotificationItem> {
            override fun onClick(item: NotificationItem) {
                val intent = Intent(this@NotificationsSearchActivity, NotificationsDetailActivity::class.java)
                intent.putExtra("ik1", item.noticeId)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.layoutTitle?.setTitle("通知公告列表")
        bindingView.viewModel = helper
        bindingView.searchButton.setOnClickListener {
            // TextUtils.isEmpty is true for both null and "". A keyword made only of spaces is not
            // empty, so it still reaches reload.
            if (TextUtils.isEmpty(helper.keyword.value)) {
                ToastUtil.show("请输入查询关键字")
            } else {
                helper.reload()
            }
        }
        helper.pages.observe(this) {
            // hasData is updated only from page 1. For example, page 1 with zero rows sets it
            // false, while an empty page 3 leaves it unchanged. isRefresh is passed on so the
            // adapter can tell a first page from a later one.
            val isRefresh = it.page == 1
            if (isRefresh) {
                helper.hasData.value = it.rows.isNotEmpty()
            }
            adapter?.addItemsAndNotify(it.rows, isRefresh)
        }
        setupList()
    }
}
