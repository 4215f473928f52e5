/*
 * Lists organizations the user can switch to, with a search bar that opens OrgSearchActivity; the
 * list reloads when that screen returns RESULT_OK. Choosing an item asks for confirmation, then
 * marks the item in the adapter and writes its companyId into the view model's saveInput. When
 * loginResult succeeds, its token is stored. The screen then either opens HomeActivity or returns
 * RESULT_OK, depending on orgSwitchFlag, which is read from the boolean extra "ik1".
 */
package com.wellalin.task.work.ui.org.change

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellalin.task.work.base.BaseActivityDataBinding
import com.wellalin.task.work.model.AppLogin
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.OrgChangeItem
import com.wellalin.task.work.ui.home.HomeActivity
import com.wellalin.task.work.ui.org.OrgSearchActivity
import unnamed.ActivityOrgChangeBinding
import unnamed.ConfirmDialog
import unnamed.ItemListener
import unnamed.ListViewModel2
import unnamed.OrgChangeAdapter
import unnamed.SpUtil
import unnamed.ToastUtil

// The default argument is the layout resource id.
class OrgChangeActivity(override val layoutId: Int = 2131492912) :
    BaseActivityDataBinding<ActivityOrgChangeBinding>() {

    /**
     * Assigned in initRecyclerView. The observers registered earlier in onCreate still find it
     * set, because LiveData delivers values only once the activity is started, after onCreate has
     * finished.
     */
    private lateinit var mRecyclerAdapter: OrgChangeAdapter
    private val viewModelLazy = lazy { ViewModelProvider(this).get(ListViewModel2::class.java) }

    override fun getHelper(): ListViewModel2 {
        return viewModelLazy.value
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    private fun initRecyclerView() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerAdapter = OrgChangeAdapter(this)
        bindingView.recyclerView.adapter = mRecyclerAdapter
        // The dialog captures the tapped item, and nothing changes unless the user confirms with
        // OK.
        mRecyclerAdapter.setOrgChangeClickListener(object : ItemListener<OrgChangeItem> {
            override fun onItemClick(item: OrgChangeItem) {
                val dialog = ConfirmDialog(this@OrgChangeActivity)
                dialog.setTitle("提示")
                dialog.setMessage("是否切换为当前组织？")
                dialog.setOKClickListener(object : ItemListener<String> {
                    override fun onItemClick(s: String) {
                        // The adapter's marked item is updated first, then the company id is
                        // posted into saveInput for the view model.
                        mRecyclerAdapter.switchTo(item)
                        helper.saveInput.value = item.companyId
                    }
                })
                dialog.show()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used when opening the organization search
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Only a RESULT_OK from the search screen reloads the list; cancelling leaves it
            // unchanged.
            helper.refresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper.title?.setTitle("切换组织")
        bindingView.searchBar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@OrgChangeActivity, OrgSearchActivity::class.java)
                startActivityForResult(intent, 100)
            }
        })
        bindingView.setListModel(helper)
        helper.orgListResult.observe(this, object : Observer<BaseResponse<List<OrgChangeItem>>> {
            override fun onChanged(response: BaseResponse<List<OrgChangeItem>>) {
                // On success, hasData becomes false for an empty list and is left unchanged when
                // data is null. The adapter receives the data in either case, with true as its
                // second argument.
                helper.loading.value = false
                if (response.success) {
                    response.data?.let {
                        helper.hasData.value = it.isNotEmpty()
                    }
                    mRecyclerAdapter.setData(response.data, true)
                } else {
                    ToastUtil.show(response.message)
                }
            }
        })
        helper.loginResult.observe(this, object : Observer<BaseResponse<AppLogin>> {
            override fun onChanged(response: BaseResponse<AppLogin>) {
                helper.loading.value = false
                if (response.success) {
                    // A successful response with null data neither saves a token nor closes the
                    // screen.
                    response.data?.let {
                        val spUtil = SpUtil.getInstance()
                        // The token is saved before either branch, and finish runs in both
                        // branches.
                        spUtil.saveToken(it.token)
                        // If the flag is true, HomeActivity is started; if false, RESULT_OK is
                        // returned to the caller.
                        if (helper.orgSwitchFlag) {
                            val intent = Intent(this@OrgChangeActivity, HomeActivity::class.java)
                            startActivity(intent)
                        } else {
                            setResult(RESULT_OK)
                        }
                        finish()
                    }
                } else {
                    ToastUtil.show(response.message)
                }
            }
        })
        initRecyclerView()
        // Read while still inside onCreate, so it is set before the started activity can receive
        // any loginResult.
        helper.orgSwitchFlag = intent.getBooleanExtra("ik1", false)
    }
}
