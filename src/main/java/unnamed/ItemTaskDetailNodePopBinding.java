/*
 * Holds the four action TextViews of the node pop menu, looked up by id, with nothing to bind. The
 * static table maps each id to an array slot, mapBindings fills a five-slot array from the root,
 * and the three-argument constructor casts each slot into its field. The dirty flag only records
 * that a rebind was requested, and executeBindings clears it without setting any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_task_detail_node_pop: the node menu's four actions, found by id. It has no
 * variable; TaskNodeAdapter shows and wires each action from the node item itself.
 */
public class ItemTaskDetailNodePopBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids land in slots 1 to 4. These numbers must match the casts
        // in the three-argument constructor, so changing one side means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_node_add, 1);
        sViewsWithIds.put(R.id.tv_node_edit, 2);
        sViewsWithIds.put(R.id.tv_node_delete, 3);
        sViewsWithIds.put(R.id.tv_node_finish, 4);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1. Any nonzero value
     * means a pass is pending.
     */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvNodeAdd;
    public final TextView tvNodeEdit;
    public final TextView tvNodeDelete;
    public final TextView tvNodeFinish;

    public ItemTaskDetailNodePopBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTaskDetailNodePopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNodeAdd = (TextView) bindings[1];
        this.tvNodeEdit = (TextView) bindings[2];
        this.tvNodeDelete = (TextView) bindings[3];
        this.tvNodeFinish = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id returns false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // nothing to bind
    }
}
