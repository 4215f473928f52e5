/*
 * Lets the user search people page by page and returns the chosen ones under "ik1" and "ik2" with
 * RESULT_OK. The search button calls the view model's search only for a non-empty keyword. Each
 * emitted personPage goes to the adapter, and page 1 is treated as a fresh result set. The
 * caller's "ik1" string picks the title and the view-model type, and "ik2" preselects ids before
 * loadData.
 */
package com.wellalin.task.work.ui.tasks.task.person

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.Page
import com.wellalin.task.work.model.PersonItem
import unnamed.ActivityPersonPageSearchBinding
import unnamed.Callback2
import unnamed.PersonPageSearchViewModel
import unnamed.RecyclerAdapter
import unnamed.ToastUtil

class PersonPageSearchActivity(override val layoutId: Int = R.layout.activity_person_page_search) : BaseActivityDataBinding<ActivityPersonPageSearchBinding>() {

    private lateinit var recyclerAdapter: RecyclerAdapter

    private val viewModel by lazy {
        ViewModelProvider(this)[PersonPageSearchViewModel::class.java]
    }

    override fun getHelper(): PersonPageSearchViewModel {
        return viewModel
    }

    private fun initViews() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerAdapter = RecyclerAdapter(this)
        bindingView.recyclerView.adapter = recyclerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Default title, kept when the caller passes no "ik1" type.
        getHelper().layoutTitle?.title = "选择发送对象"
        getHelper().layoutTitle?.tvRightText = "确定"
        getHelper().layoutTitle?.tvRightListener?.value = object: Callback2<View> {
            override fun call(param1: View?) {
                val intent = Intent()
                intent.putExtra("ik1", recyclerAdapter.selectedItems)
                intent.putExtra("ik2", recyclerAdapter.selectedIds)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        bindingView.helper = getHelper()
        bindingView.searchButton.setOnClickListener {
            // TextUtils.isEmpty treats a null keyword like an empty one, so both show the toast
            // and skip search.
            if (TextUtils.isEmpty(getHelper().keyword.value)) {
                ToastUtil.show("请输入发送对象")
                return@setOnClickListener
            }
            getHelper().search()
        }
        getHelper().personPage.observe(this, Observer<Page<PersonItem>> {
            // Only page 1 recomputes hasData and passes refresh true; later pages leave hasData as
            // it was and reach the adapter with refresh false.
            val refresh = it.page == 1
            if (refresh) {
                getHelper().hasData.value = !it.rows.isEmpty()
            }
            recyclerAdapter.setData(it.rows, refresh)
        })

        // This can follow the observer registration because LiveData delivers only once the
        // activity is started, but it must come before initSelected.
        initViews()
        // "1": send targets, "2": contacts, "3": approver
        val type = intent.getStringExtra("ik1")
        if (type != null) {
            when(type) {
                "1" -> getHelper().layoutTitle?.title = "选择发送对象"
                "2" -> getHelper().layoutTitle?.title = "选择联系人员"
                "3" -> getHelper().layoutTitle?.title = "选择请示人"
            }
            // Skipped when the extra is absent, so the view model keeps its own type.
            getHelper().setType(type)
        }
        val selectIds = intent.getStringExtra("ik2")
        if (selectIds != null) {
            recyclerAdapter.initSelected(selectIds)
        }
        getHelper().loadData()
    }

}
