/*
 * Runs a person search screen and shows results as a list. Pressing the keyboard's search action
 * sets the shared `searchTrigger` flag, but only when `keyword` is non-empty; otherwise a toast is
 * shown. Each `searchResult` emission either shows its message or fills the list and updates
 * `hasResult`. Tapping a row opens the dialer with that person's mobile number.
 */
package com.wellalin.task.work.ui.home.b.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Person
import unnamed.BaseListBinding
import unnamed.PageViewModel
import unnamed.PersonAdapter
import unnamed.ToastUtil

class SearchActivity(override val layoutId: Int = R.layout.activity_search) :
    BaseActivityDataBinding<BaseListBinding>() {

    private val viewModel: PageViewModel by lazy {
        ViewModelProvider(this).get(PageViewModel::class.java)
    }
    private var adapter: PersonAdapter? = null

    override fun getHelper(): PageViewModel = viewModel

    override fun getLayoutRes(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips setting the title when `titleLayout` is null.
        helper.titleLayout?.title = "搜索"
        bindingView.viewModel = helper
        bindingView.etvSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A null or empty keyword counts as empty. Either branch returns true, which marks
                // the search action as handled.
                if (!TextUtils.isEmpty(helper.keyword.value)) {
                    helper.searchTrigger.value = true
                } else {
                    ToastUtil.show("请输入姓名/手机号")
                }
                true
            } else
            {
                false
            }
        }
        helper.searchResult.observe(this, object : Observer<BaseResponse<List<Person>>> {
            override fun onChanged(response: BaseResponse<List<Person>>) {
                if (response.success) {
                    // The adapter and its click listener are built on the first successful
                    // response only. Later responses reuse it through `submitList`.
                    if (adapter == null) {
                        adapter = PersonAdapter(this@SearchActivity)
                        bindingView.recyclerView.adapter = adapter
                        adapter?.setListener(object : PersonAdapter.OnItemClickListener {
                            override fun onItemClick(person: Person) {

                                val intent = Intent(Intent.ACTION_DIAL)

                                // `ACTION_DIAL` opens the dialer with the number filled in,
                                // without placing the call.
                                intent.setData(Uri.parse("tel:" + person.mobilePhone))
                                startActivity(intent)
                            }
                        })
                    }

                    val data = response.data
                    if (!data.isNullOrEmpty() && data.size > 0) {
                        // `hasResult` must already hold a value, because `!!` is used. It is
                        // written only when it flips, so observers see no repeat of an unchanged
                        // value.
                        if (!helper.hasResult.value!!)
                            helper.hasResult.value = true
                        adapter?.submitList(data)
                    } else {
                        // An empty or null list leaves the adapter's previous items in place and
                        // only sets `hasResult` to false.
                        if (helper.hasResult.value!!)
                            helper.hasResult.value = false
                    }
                } else {
                    ToastUtil.show(response.message)
                }

            }
        })

        // The layout manager is attached here, after the observer is registered.
        initLayoutManager()
    }

    private fun initLayoutManager() {
        bindingView.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
        }
    }
}
