/*
 * Binds the notice detail screen and fills its title, time and text from the NoticeViewModel's
 * notification LiveData. The included title bar gets its own LayoutTitleBinding2, registered as a
 * contained binding, and receives the view model's layout title and the same lifecycle owner. The
 * order of calls matters: the notice observer is added only if a lifecycle owner is already set
 * when setViewModel runs.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/** The binding of activity_notification_detail: title bar, the notice's title, time and text, and its attachments. */
public class ActivityNotificationsDetailBinding extends ViewDataBinding {

    public final LayoutTitleBinding titleLayout;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvContent;
    public final androidx.constraintlayout.widget.Group groupFile;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected NoticeViewModel viewModel;

    public ActivityNotificationsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleLayout = new LayoutTitleBinding2(null, root.findViewById(com.wellalin.task.work.R.id.include_title));
        setContainedBinding(titleLayout);
        tvTitle = root.findViewById(com.wellalin.task.work.R.id.tv_title);
        tvTime = root.findViewById(com.wellalin.task.work.R.id.tv_time);
        tvContent = root.findViewById(com.wellalin.task.work.R.id.tv_content);
        groupFile = root.findViewById(com.wellalin.task.work.R.id.group_file);
        recyclerView = root.findViewById(com.wellalin.task.work.R.id.recycler_view);
        setRootTag(root);
    }

    public void setViewModel(NoticeViewModel viewModel) {
        this.viewModel = viewModel;
        titleLayout.setLayoutTitle(viewModel.getLayoutTitle());
        // With no owner set yet, nothing observes the notice and the three texts stay unset.
        // Calling setLifecycleOwner later does not add the observer.
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            viewModel.getNotification().observe(owner, notice -> {
                // A null notice clears all three texts rather than leaving earlier values shown.
                tvTitle.setText(notice == null ? null : notice.getTitle());
                tvTime.setText(notice == null ? null : notice.getCreateTime());
                tvContent.setText(notice == null ? null : notice.getContent());
            });
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title is given the same owner, so it follows this screen's lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    public NoticeViewModel getViewModel() {
        return viewModel;
    }
}
