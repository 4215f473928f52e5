/*
 * Sets the group title of a filter list row from a FilterItem. setFilterItem marks bit 0x1 and
 * schedules a rebind. r() later takes and clears the flags and, when either bit is set, writes the
 * name. G marks everything dirty and F reports pending work; U routes variable 1 to setFilterItem,
 * and K ignores field changes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.FilterItem;

/**
 * Binds one FilterItem's name as the title of its filter group. The grid of its options is filled
 * by FilterGroupAdapter by id. Dirty bit 0x1 means the item was set, and 0x2 means a full rebind.
 */
public class ItemFilterRecycleBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits stay set until the constructor's call to G leaves just 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView tvName;
    protected FilterItem filterItem;

    public ItemFilterRecycleBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots, the root LinearLayout at 0 and the title at 1, with no included
        // layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemFilterRecycleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        // Attaching the binding to the root lets it be found again from that view, and the G call
        // after it runs once both fields are assigned.
        setRootTag(root);
        G();
    }

    @Override
    public boolean F() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void G() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x2 alone rebinds the whole row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean U(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the row's FilterItem, handed over by BaseAdapter) is accepted.
        if (1 == variableId) {
            setFilterItem((FilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFilterItem(FilterItem Variable) {
        this.filterItem = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks on this binding hear that variable 1 changed before the pass is scheduled.
        notifyPropertyChanged(1);
        // Schedules the pass instead of writing now, so a second set before it runs is covered by
        // the same pass.
        super.requestRebind();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a set made meanwhile stays pending
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItem filterItem = this.filterItem;
        String filterItemName = null;

        // For example, after construction and one set the flags are 0x3, so the title is written;
        // a null item writes a null title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (filterItem != null) {
                // read filterItem.name
                filterItemName = filterItem.getName();
            }
            TextBindingAdapters.setText(this.tvName, filterItemName);
        }
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes are never handled.
        return false;
    }
}
