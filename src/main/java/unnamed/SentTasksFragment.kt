/*
 * Shows a three-column grid of home options from HomeItemsViewModel and opens the task search
 * screen for the tapped option. Each time typeOneItems changes, the grid gets the new list plus a
 * trailing collapse entry. onResume sets selectedType to "1", which the click handler sends as the
 * "type" extra.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.wellalin.task.work.R
import com.wellalin.task.work.model.HomeItemOptions
import com.wellalin.task.work.ui.tasks.my.TaskMyListSearchActivity

class SentTasksFragment(override val layoutResId: Int = R.layout.fragment_home_options) :
    BaseBindingFragment<BaseListBinding>() {

    /**
     * Scoped to this fragment, so the model lives until the fragment is destroyed; it is created
     * on first read.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this)[HomeItemsViewModel::class.java]
    }
    override val viewModel: HomeItemsViewModel
        get() = viewModelLazy

    private lateinit var mRecyclerAdapter: HomeItemOptionsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)

        // The observer is added before setupRecyclerView creates the adapter. LiveData delivers
        // only once the view lifecycle is started, which comes after this method, so the adapter
        // exists by then.
        viewModel.typeOneItems.observe(viewLifecycleOwner, object : Observer<List<HomeItemOptions>> {
            override fun onChanged(data: List<HomeItemOptions>) {
                mRecyclerAdapter.addItems(data, true)
                // 再添加一个收起项
                mRecyclerAdapter.addItemAndNotify(HomeItemOptions("收起", "", ""))
            }
        })

        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // 选中类型设为 1
        viewModel.selectedType.value = "1"
    }

    private fun setupRecyclerView() {
        context?.let { ctx ->
            binding.recyclerView.layoutManager = GridLayoutManager(ctx, 3)

            mRecyclerAdapter = HomeItemOptionsAdapter(ctx)
            binding.recyclerView.adapter = mRecyclerAdapter

            mRecyclerAdapter.setItemClickListener(object : Callback2<HomeItemOptions> {
                override fun call(data: HomeItemOptions) {
                    // The extras carry the type, the option's value as "ik2" and its name as
                    // "ik3".
                    startActivity(Intent(context, TaskMyListSearchActivity::class.java).also {
                        it.putExtra("type", viewModel.selectedType.value)
                        it.putExtra("ik2", data.value)
                        it.putExtra("ik3", data.name)
                    })
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
