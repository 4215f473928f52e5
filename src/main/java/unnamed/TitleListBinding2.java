/*
 * Data binding for a screen with an included title layout and a list view, where the only bound
 * value is the title taken from the title model. Setting the model or invalidating sets a dirty
 * bit. executeBindings then passes the model's title to the included title binding and flushes
 * that binding. No LiveData or observable field is watched, so the title changes only when a model
 * is set again or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wellalin.task.work.model.LayoutTitle;

public class TitleListBinding2 extends BaseTitleBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // 0x1: view model changed, 0x2: full rebind
    public long dirtyFlags = -1L;
    public final LayoutTitleBinding titleLayout;
    public final LinearLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // Only variable id 4 is accepted, and its value must be a TitleModel or the cast
            // throws.
            setTitleModel((TitleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleModel(TitleModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero field slots, so this binding has no field changes to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutTitle title = null;
        BaseViewModel model = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // A null model leaves title null, and null is still passed to the included layout.
                title = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            titleLayout.setTitle(title);
        }
        ViewDataBinding.executeBindingsOn(titleLayout);
    }

    public TitleListBinding2(wa bindingComponent, View root) {
        // Three view slots are mapped: 0 root, 1 included title, 2 list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public TitleListBinding2(wa bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ListView) bindings[2]
        );
        this.titleLayout = (LayoutTitleBinding) bindings[1];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{1}, new int[]{R.layout.layout_title});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.listView, 2);
    }
}
