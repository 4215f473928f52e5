/*
 * Binds an authorization-log screen's included title bar to the view model's layout title; the
 * RecyclerView in slot 2 is only handed to the base class. Dirty bits are 1 for a title-binding
 * change, 2 for a new view model and 4 for a full invalidation, and executeBindings reads and
 * clears them under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalin.task.work.model.LayoutTitle;

public class ActivityTaskAuthLogsBinding extends AuthLogBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Three slots: the root in 0, the included layout_title binding in 1, and the RecyclerView
        // from the ID table in 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{2131493073});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296864, 2);
    }

    public ActivityTaskAuthLogsBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityTaskAuthLogsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange handles as the title binding.
        super(bindingComponent, root, 1
                , (LayoutTitleBinding) bindings[1]
                , (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 passes mask 6 in executeBindings, so the first pass sets the title.
            this.dirtyFlags = 4;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBinding((LayoutTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TaskAuthLogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TaskAuthLogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 also passes mask 6, so the new view model's layout title is pushed on the next
            // pass.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeTitleBinding(LayoutTitleBinding TitleBinding, int fieldId) {
        // Bit 1 lies outside mask 6, so a change here on its own only leads to the included
        // binding running its own pending work.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BaseViewModel viewModelObj;
        LayoutTitle viewModelHTitleName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModelObj = this.viewModel;
        // 6 = 2|4. A null view model sends a null title to the included binding.
        if ((dirtyFlags & 6) != 0 && viewModelObj != null) {
            viewModelHTitleName = viewModelObj.getLayoutTitle();
        }
        if ((dirtyFlags & 6) != 0) {
            this.titleBinding.setTitle(viewModelHTitleName);
        }
        // Runs the included binding even when no local bit matched.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }
}
