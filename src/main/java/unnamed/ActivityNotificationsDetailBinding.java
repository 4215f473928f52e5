package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of activity_notification_detail: the views its screen uses, found by id, and its variables. */
public class ActivityNotificationsDetailBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.Group groupFile;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected NoticeViewModel viewModel;

    public ActivityNotificationsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        groupFile = root.findViewById(com.wellalin.task.work.R.id.group_file);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        setRootTag(root);
    }

    public void setViewModel(NoticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public NoticeViewModel getViewModel() {
        return viewModel;
    }
}
