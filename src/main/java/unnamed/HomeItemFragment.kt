/*
 * Shows home options in a three-column grid and opens the task search screen when one is tapped.
 * The list comes from ListViewModel.homeOptions(). Each emission replaces the adapter's data and
 * appends a trailing "收起" item. onResume sets the view model's task type to "2". That type is sent
 * as an extra together with the tapped item's value and name.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.wellalin.task.work.model.HomeItemOptions
import com.wellalin.task.work.ui.tasks.my.TaskMyListSearchActivity

class HomeItemFragment(layoutId: Int = R.layout.fragment_home_options) :
    BaseBindingFragment<BaseListBinding>() {
    override val layoutResId: Int = layoutId
    override val viewModel: ListViewModel by lazy {
        ViewModelProvider(this@HomeItemFragment).get(ListViewModel::class.java)
    }
    private lateinit var mRecyclerAdapter: HomeItemOptionsAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindingView.setViewModel(viewModel)
        viewModel.homeOptions()
            .observe(viewLifecycleOwner, Observer<List<HomeItemOptions>> {
                mRecyclerAdapter.setData(it, true)
                // This runs after each setData, so the entry always sits last and is not piled up
                // across emissions.
                mRecyclerAdapter.addData(HomeItemOptions("收起", "",""))
            })
        // The adapter is created after the observer is registered. This works because LiveData
        // delivers only once the view lifecycle is started, which is later than onActivityCreated.
        initRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // This is reset on every resume, so a click always sends "2" unless something changes the
        // type in between.
        viewModel.taskType().value = "2"
    }

    fun initRecyclerView() {
        val context = context ?: return
        bindingView.recyclerView.layoutManager = GridLayoutManager(context, 3)
        mRecyclerAdapter = HomeItemOptionsAdapter(context)
        bindingView.recyclerView.adapter = mRecyclerAdapter
        mRecyclerAdapter.setItemClickListener(object : Callback2<HomeItemOptions>{
            override fun call(data: HomeItemOptions) {
                val intent = Intent(this@HomeItemFragment.context, TaskMyListSearchActivity::class.java)
                // The type is read at click time, so it carries the latest value in the view
                // model.
                intent.putExtra("type", viewModel.taskType().value)
                intent.putExtra("ik2", data.value)
                intent.putExtra("ik3", data.name)
                startActivity(intent)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
