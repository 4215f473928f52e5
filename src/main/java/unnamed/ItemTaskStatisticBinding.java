/*
 * Shows one statistic entry's name and count in a list row, with two more views held by id for the
 * adapter to fill. The static table puts the ids of color and percent in slots 3 and 4, while
 * slots 0 to 2 come from binding tags. setItem, or setVariable with id 1, stores the item, ORs in
 * bit 0x1 and queues a rebind. executeBindings copies and clears the flags, reads name and count,
 * and writes only the two bound texts.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.StatisticItemChild;

/**
 * Binds one StatisticItemChild to its name and count texts. The colour square and the percent are
 * set by StatisticChildAdapter, so they are only looked up by id here.
 */
public class ItemTaskStatisticBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3 and 4 hold the views that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the casts at slots 3 and 4 in the three-argument
        // constructor.
        sViewsWithIds.put(R.id.color, 3);
        sViewsWithIds.put(R.id.percent, 4);
    }

    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvName;
    public final TextView tvCount;
    public final View color;
    public final TextView percent;

    @Nullable
    public StatisticItemChild item;

    public ItemTaskStatisticBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTaskStatisticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 come from binding tags, and those tags are cleared after each cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvCount = (TextView) bindings[2];
        this.tvCount.setTag(null);
        // color and percent keep their tags because only the tag-found views are cleared.
        // executeBindings never writes them.
        this.color = (View) bindings[3];
        this.percent = (TextView) bindings[4];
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
            // Assigns 0x2, which alone passes the 0x3 test and rewrites both texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the item) is accepted. Other ids return false.
        if (1 == variableId) {
            setItem((StatisticItemChild) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable StatisticItemChild item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2, so an earlier full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under one lock, so an update during the pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticItemChild item = this.item;
        java.lang.String itemName = null;
        java.lang.String itemCount = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets both texts to null.
            if (item != null) {
                itemName = item.getName();
                // read String.valueOf(item.count)
                itemCount = java.lang.String.valueOf(item.getCount());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the name and count are written, so color and percent keep whatever the adapter
            // last set.
            TextBindingAdapters.setText(this.tvName, itemName);
            TextBindingAdapters.setText(this.tvCount, itemCount);
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
