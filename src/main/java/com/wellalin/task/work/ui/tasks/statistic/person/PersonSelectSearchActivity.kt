/*
 * Lets the user pick one person, either by drilling down a tree of statistic nodes or by keyword
 * search, and returns that person's id and name to the caller. The view model holds the current
 * selection, loading and empty flags, the search keyword and two result streams. The tree adapter,
 * the search adapter and the confirm button all read or write that shared selection. Tree and
 * search results take turns in the same vertical list, while a horizontal list records each group
 * node the user has opened.
 */
package com.wellalin.task.work.ui.tasks.statistic.person

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.PersonItemStatistic
import java.lang.reflect.Type
import unnamed.ActivitySearchBinding
import unnamed.Callback2
import unnamed.PersonSearchAdapter
import unnamed.PersonSelectViewModel
import unnamed.SelectedStatisticAdapter
import unnamed.ToastUtil
import unnamed.TreeStatisticAdapter
import unnamed.TreeStatisticAdapter.OnNodeClickListener

class PersonSelectSearchActivity(override val layoutId: Int = R.layout.activity_person_select_search_statistic) :
    BaseActivityDataBinding<ActivitySearchBinding>() {

    /**
     * Lazy, so the provider is only queried on the first getHelper call; every later call returns
     * the same view model instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(PersonSelectViewModel::class.java)
    }

    /**
     * All three adapters stay null until their init method runs; the search adapter is only
     * created when the first non-empty person result arrives.
     */
    private var treeAdapter: TreeStatisticAdapter? = null
    private var selectedAdapter: SelectedStatisticAdapter? = null
    private var searchAdapter: PersonSearchAdapter? = null

    /**
     * Builds the horizontal list that holds the group nodes opened from the tree, in the order
     * they were clicked.
     */
    private fun initHorizontalList() {
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        bindingView.recyclerViewH.layoutManager = linearLayoutManager

        selectedAdapter = SelectedStatisticAdapter(this)
        bindingView.recyclerViewH.adapter = selectedAdapter

        // Clicking an opened node shows its children in the tree again
        selectedAdapter?.setClickListener {
            // The node's child data is turned into a string and parsed by Gson as a JSON list of
            // nodes, which then replaces the tree's contents.
            val listType: Type = object : TypeToken<List<PersonItemStatistic>>() {}.type
            val statistics: List<PersonItemStatistic> = Gson().fromJson(it.childs.toString(), listType)
            treeAdapter?.setNodes(statistics)
        }
    }

    private fun initSearchAdapter() {
        searchAdapter = PersonSearchAdapter(this)
        searchAdapter?.let {
            // A tapped search result becomes the selection both in the adapter's highlight and in
            // the view model, which is what confirm returns.
            it.setMItemClickListener { item ->
                searchAdapter?.setSelectedId(item.userId)
                searchAdapter?.notifyDataSetChanged()
                getHelper().selectedUserId = item.userId
                getHelper().selectedUserName = item.userName
            }
            // Seeds the highlight with any selection made earlier, for example in the tree or
            // passed in by the caller.
            it.setSelectedId(getHelper().selectedUserId)
            it.setSelectedName(getHelper().selectedUserName)
        }
    }

    private fun initTreeList() {
        // Must run first, because tree clicks on group nodes add entries to the horizontal
        // adapter.
        initHorizontalList()

        bindingView.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PersonSelectSearchActivity)

            treeAdapter = TreeStatisticAdapter(this@PersonSelectSearchActivity).apply {
                // The view model already holds the incoming extras here, because onCreate copies
                // them before calling this method.
                setSelectedNodeId(getHelper().selectedUserId)
                setSelectedNodeName(getHelper().selectedUserName)
            }
            adapter = treeAdapter

            treeAdapter?.setListener(object : OnNodeClickListener {
                override fun onNodeClick(statistic: PersonItemStatistic) {
                    // User nodes are leaves and become the selection. Any other node is a group:
                    // it is appended to the horizontal list and its children replace the tree.
                    if (statistic.isUser) {
                        treeAdapter?.setSelectedNodeId(statistic.nodeId)
                        treeAdapter?.setSelectedNodeName(statistic.nodeName)
                        treeAdapter?.notifyDataSetChanged()
                        getHelper().selectedUserId = statistic.nodeId
                        getHelper().selectedUserName = statistic.nodeName
                    } else {
                        selectedAdapter?.apply {
                            add(statistic)

                            // Keeps the newest entry in view; the divider is made visible when a
                            // group is opened and the divider is not already shown.
                            bindingView.recyclerViewH.scrollToPosition(itemCount - 1)
                            if (!bindingView.lineRecycler.isShown) {
                                bindingView.lineRecycler.visibility = View.VISIBLE
                            }
                        }

                        val listType: Type = object : TypeToken<List<PersonItemStatistic>>() {}.type
                        val statistics: List<PersonItemStatistic> =
                            Gson().fromJson(statistic.childs.toString(), listType)
                        treeAdapter?.setNodes(statistics)
                    }
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getHelper().layoutTitle?.setTitle("选择人员")
        getHelper().layoutTitle?.setTvRightText("确定")
        getHelper().layoutTitle?.tvRightListener?.value = object : Callback2<View> {
            override fun call(data: View) {
                // TextUtils.isEmpty is true for both null and "", so confirm stays blocked until a
                // person is chosen.
                if (TextUtils.isEmpty(getHelper().selectedUserId)) {
                    ToastUtil.show("请选择人员")
                    return
                }
                // The same ik1/ik2 keys are read as input below, so the caller gets back the same
                // keys it passed in.
                val intent = Intent().apply {
                    putExtra("ik1", getHelper().selectedUserId)
                    putExtra("ik2", getHelper().selectedUserName)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        bindingView.viewModel = getHelper()
        // Only the search IME action is handled; with an empty keyword it returns false, so the
        // event is not consumed.
        bindingView.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(getHelper().searchKeyword.value)) {
                    ToastUtil.show("请输入搜索关键字")
                    return@setOnEditorActionListener false
                }
                getHelper().search()
                // Opened groups and old results are cleared so that the new response is not mixed
                // with stale entries.
                selectedAdapter?.clear()
                treeAdapter?.clearSearchResults()
                searchAdapter?.clearItems()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // An empty list posts false to emptyState and a non-empty list posts true. On success the
        // tree adapter is put back into the list only if the list is not already using it.
        getHelper().statisticResult.observe(this, { result: BaseResponse<List<PersonItemStatistic>> ->
            getHelper().loading.value = false
            if (result.success) {
                result.data?.let {
                    if (it.isEmpty()) {
                        getHelper().emptyState.postValue(false)
                        return@let
                    }

                    getHelper().emptyState.postValue(true)
                    treeAdapter?.setNodes(result.data)
                    if (bindingView.recyclerView.adapter != treeAdapter) {
                        bindingView.recyclerView.adapter = treeAdapter
                    }
                }
            } else ToastUtil.show(result.message)
        })
        // Same flow as the tree observer, except that results go into the search adapter, which is
        // created on first use.
        getHelper().personResult.observe(this, { result ->
            getHelper().loading.value = false
            if (result.success) {
                result.data?.let {
                    if (it.isEmpty()) {
                        getHelper().emptyState.postValue(false)
                        return@let
                    }

                    getHelper().emptyState.postValue(true)
                    if (searchAdapter == null) {
                        initSearchAdapter()
                    }
                    searchAdapter?.addItemsAndNotify(result.data, true)
                    if (bindingView.recyclerView.adapter != searchAdapter) {
                        bindingView.recyclerView.adapter = searchAdapter
                    }
                }
            } else ToastUtil.show(result.message)
        })

        // Both extras are optional; a missing one leaves the view model's current value unchanged.
        val id = intent.getStringExtra("ik1")
        id?.let {
            getHelper().selectedUserId = it
        }
        val name = intent.getStringExtra("ik2")
        name?.let {
            getHelper().selectedUserName = it
        }

        initTreeList()
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Every view-model access in this activity goes through here, so all of them share one
     * instance.
     */
    override fun getHelper(): PersonSelectViewModel {
        return viewModelLazy.value
    }
}
