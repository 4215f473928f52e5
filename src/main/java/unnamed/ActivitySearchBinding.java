package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_person_select_search_statistic: the views its screen uses, found by id, and its variables. */
public class ActivitySearchBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerViewH;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView lineRecycler;
    public final android.widget.EditText etSearch;
    protected PersonSelectViewModel viewModel;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        recyclerViewH = root.findViewById(com.wellalin.task.work.R.id.recycler_view_h);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        lineRecycler = root.findViewById(com.wellalin.task.work.R.id.line_recycler);
        etSearch = root.findViewById(com.wellalin.task.work.R.id.et_search);
        setRootTag(root);
        // The typed text goes into the view model's search keyword.
        etSearch.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (viewModel != null) {
                    viewModel.getSearchKeyword().setValue(s.toString());
                }
            }
        });
    }

    public void setViewModel(PersonSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public PersonSelectViewModel getViewModel() {
        return viewModel;
    }
}
