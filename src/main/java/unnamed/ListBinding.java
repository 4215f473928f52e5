/*
 * Android data binding for a layout whose only view is a RecyclerView. It accepts a list view
 * model under variable id 4 but binds no values, so executeBindings only clears the pending flags.
 * The dirty mask follows the same lock-guarded pattern as the other bindings here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends BaseListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =null;

        sViewsWithIds = null;
    }

    public  long mDirtyFlags = -1L;

    public ListBinding(BindingComponent bindingComponent, View root) {
        // One view is mapped, and bindings[0] is the RecyclerView passed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ListBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until the first executeBindings clears the mask set by invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable id 4 is the only one recognised; other ids report false.
            if (4 == variableId) {
                setViewModel((ListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ListViewModel ViewModel) {
    }

    /**
     * With nothing to copy into views, binding amounts to resetting the dirty mask under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
