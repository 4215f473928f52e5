/*
 * Drives the search screen's included title bar through the data-binding dirty-flag cycle. The
 * constructor maps the root and the title include with mapBindings, then G marks everything dirty
 * and schedules a pass. setViewModel sets its bit and schedules another pass. r takes and clears
 * the flags under the lock and, if any relevant bit is set, hands the view model's LayoutTitle, or
 * null when there is no view model, to the title binding. It then runs the title binding's own
 * bindings in the same pass. F reports work pending in either this binding or the title bar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * The binding of activity_task_my_pending_search: the screen finds its search box, list and
 * refresh layout by id; this binds only the included title bar to the view model's LayoutTitle.
 * Dirty bit 0x1 means the view model was set, and 0x2 means a full rebind.
 */
public class ActivityTaskMyPendingSearchBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view outside the include is mapped by id, so the bindings array holds only the root and
     * the title binding.
     */
    public static final SparseIntArray sViewsWithIds = null;
    static {
        // Slot 1 is the included title layout under root slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {2131493073});
    }
    /**
     * Starts with all bits set. G in the constructor resets it to 0x2, and every run of r clears
     * it to 0.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LayoutTitleBinding layoutTitle;
    protected BaseViewModel viewModel;

    public ActivityTaskMyPendingSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array as sIncludes lays it out: slot 0 is the root view and
        // slot 1 the inflated title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityTaskMyPendingSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutTitle = (LayoutTitleBinding) bindings[1];
        setContainedBinding(this.layoutTitle);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the title even if setViewModel is never
        // called; in that case the title bar receives null.
        G();
    }

    @Override
    public boolean F() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so the title bar's own pending work also counts as pending
        // here.
        return layoutTitle.hasPendingBindings();
    }

    @Override
    public void G() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so a full rebind redraws it too.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /** The screen's view model, whose LayoutTitle the title bar shows. */
    public void setViewModel(BaseViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = this.viewModel;
        com.wellalin.task.work.model.LayoutTitle viewModelLayoutTitle = null;

        // Either bit triggers the title read. After G the flags are 0x2, after setViewModel 0x1,
        // and 0x3 if both happened before one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.layoutTitle
                viewModelLayoutTitle = viewModel.getLayoutTitle();
            }
            // When no view model is set, the title bar receives null.
            this.layoutTitle.setLayoutTitle(viewModelLayoutTitle);
        }
        // Runs the title binding's pending work now, inside this pass, instead of waiting for its
        // own frame.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (its local field count is 0), so there is
        // nothing to react to and it always reports no change.
        return false;
    }
}
