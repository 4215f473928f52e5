/*
 * Shows the contacts screen: a vertical list of organizations and people, plus a horizontal
 * breadcrumb of departments. Clicking a department row adds it to the breadcrumb and asks the view
 * model to load that department. Clicking a breadcrumb entry reloads that department. The fragment
 * observes the organization and department responses. A non-empty result replaces the list rows,
 * an empty one sets the empty-state flag and text, and a failed one shows a toast. The list
 * adapter must exist before any response is handled.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellalin.task.work.R
import com.wellalin.task.work.model.Dept
import com.wellalin.task.work.ui.home.b.search.SearchActivity

/**
 * 通讯录页面
 */
class ContactsFragment(private val layoutId: Int = R.layout.fragment_home_b) : BaseBindingFragment<FragmentContactsBinding>() {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so it lives
     * as long as the fragment's view model store.
     */
    override val viewModel by lazy { ViewModelProvider(this).get(OrgSearchInput::class.java) }

    private lateinit var recyclerAdapter: OrgAndPersonAdapter
    private var horizontalAdapter: DeptAdapter? = null

    override fun getLayoutId() = layoutId

    /**
     * setupDepartmentList must run before observeData, because the observers call recyclerAdapter,
     * which is lateinit and throws if read before assignment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingView.viewModel = viewModel
        viewModel.title?.setTitle("通讯录")
        viewModel.tabType = this.tabType
        setupDepartmentList()
        observeData()
    }

    private fun setupDepartmentList() {
        bindingView.recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerAdapter = OrgAndPersonAdapter(requireContext())
        bindingView.recyclerView.adapter = recyclerAdapter
        recyclerAdapter.setOnItemClickListener {
            if (it.isDept) {
                // The breadcrumb list is created lazily on the first department click
                if (horizontalAdapter == null) {
                    setupHorizontalList()
                }
                // Only an explicit false enters here, and a null value skips it. The first
                // department pick after the organization view clears the breadcrumb selection once
                // and then sets the flag.
                if (viewModel.deptSelected.value == false) {
                    viewModel.deptSelected.value = true
                    horizontalAdapter?.clearSelection()
                }
                horizontalAdapter?.addDept(Dept(it.id, it.name))
                viewModel.selectDept(it.id)
            }
        }
    }

    private fun setupHorizontalList() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        bindingView.recyclerViewH.layoutManager = layoutManager
        horizontalAdapter = DeptAdapter(context)
        bindingView.recyclerViewH.adapter = horizontalAdapter
        horizontalAdapter?.setClickListener {
            viewModel.selectDept(it.id)
        }
    }

    private fun observeData() {
        // Every emission opens the search screen, and the emitted value is ignored.
        viewModel.searchClick.observe(viewLifecycleOwner) { data -> startActivity(Intent(context, SearchActivity::class.java)) }

        viewModel.orgList.observe(viewLifecycleOwner) {
            if (it.success) {
                // A successful response with null data changes nothing, leaving the rows and the
                // empty state as they were.
                if (it.data != null) {
                    if (it.data.isNotEmpty()) {
                        viewModel.hasData.value = true
                        recyclerAdapter.setData(it.data)
                    } else {
                        viewModel.hasData.value = false
                        // The empty branch never clears the adapter, so itemCount still counts
                        // earlier rows. With a breadcrumb present and old rows left, the text is
                        // 暂无数据, otherwise 暂未加入组织.
                        viewModel.emptyText.value = if (horizontalAdapter != null && recyclerAdapter.itemCount > 0) {
                            "暂无数据"
                        } else {
                            "暂未加入组织"
                        }
                    }
                }
            } else {
                ToastUtil.show(it.message)
            }
        }

        viewModel.deptList.observe(viewLifecycleOwner) {
            if (it.success) {
                if (it.data != null) {
                    if (it.data.isNotEmpty()) {
                        viewModel.hasData.value = true
                        recyclerAdapter.setData(it.data)
                    } else {
                        viewModel.hasData.value = false
                        viewModel.emptyText.value = "暂未加入部门"
                    }
                }
            } else {
                ToastUtil.show(it.message)
            }
        }
    }
}
