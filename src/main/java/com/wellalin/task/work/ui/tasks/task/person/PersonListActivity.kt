/*
 * Lets the user pick people from a loaded list and returns the picks to the caller. The title
 * bar's right button puts the adapter's selectedItems and selectedIds into the result under "ik1"
 * and "ik2" and finishes with RESULT_OK. The caller's "ik1" type sets the title, and "ik2"
 * preselects ids before loadData is requested.
 */
package com.wellalin.task.work.ui.tasks.task.person

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.PersonItem
import unnamed.ActivityPersonListBinding
import unnamed.Callback2
import unnamed.PersonListViewModel
import unnamed.RecyclerAdapter
import unnamed.ToastUtil

class PersonListActivity(override val layoutId: Int = R.layout.activity_person_list) : BaseActivityDataBinding<ActivityPersonListBinding>() {

    /**
     * Created in initViews, which has to run before initSelected or any other use, or the lateinit
     * access throws.
     */
    private lateinit var recyclerAdapter: RecyclerAdapter

    private val viewModel by lazy {
        ViewModelProvider(this)[PersonListViewModel::class.java]
    }

    override fun getHelper(): PersonListViewModel {
        return viewModel
    }

    private fun initViews() {
        bindingView.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The search key only sets refreshing to true and consumes the event; any other
                // action returns false so the editor's default handling still runs.
                getHelper().refreshing.value = true
                true
            } else {
                false
            }
        }
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerAdapter = RecyclerAdapter(this)
        bindingView.recyclerView.adapter = recyclerAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView.helper = getHelper()
        getHelper().layoutTitle?.tvRightText = "确定"
        getHelper().layoutTitle?.tvRightListener?.value = object: Callback2<View> {
            override fun call(param1: View?) {
                val intent = Intent()
                // Read when the button is clicked, so the result holds whatever was toggled up to
                // that moment.
                intent.putExtra("ik1", recyclerAdapter.selectedItems)
                intent.putExtra("ik2", recyclerAdapter.selectedIds)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        initViews()
        getHelper().personList.observe(this, Observer<BaseResponse<List<PersonItem>>> {
            getHelper().showLoading.value = false
            if (it.success) {
                // A null or empty list sets loadingLiveData to false and skips setData, so rows
                // already in the adapter remain.
                if (it.data.isNullOrEmpty()) {
                    getHelper().loadingLiveData.value = false
                } else {
                    getHelper().loadingLiveData.value = true
                    recyclerAdapter.setData(it.data, true)
                }
            } else {
                ToastUtil.show(it.message)
            }
        })
        // 1: send targets, 2: contacts, 3: approver
        val type = intent.getIntExtra("ik1", 1)
        // type falls back to 1 when the extra is missing; a value outside 1..3 leaves the title
        // unset here but is still stored on the view model.
        when(type) {
            1 -> getHelper().layoutTitle?.title = "选择发送对象"
            2 -> getHelper().layoutTitle?.title = "选择联系人员"
            3 -> getHelper().layoutTitle?.title = "选择请示人"
        }
        getHelper().type = type
        val selectIds = intent.getStringExtra("ik2")
        if (selectIds != null) {
            recyclerAdapter.initSelected(selectIds)
        }
        getHelper().loadData()
    }

}
