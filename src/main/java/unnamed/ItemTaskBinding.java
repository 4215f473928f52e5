/*
 * Shows one sub-task row through a deferred binding pass. setItem stores the TaskSubItem, sets bit
 * 0x1 and schedules a rebind. executeBindings later takes and clears the flags under the lock and,
 * when either bit is set, writes the title, status name, executor name and deadline text.
 * invalidateAll marks everything with 0x2 and hasPendingBindings reports leftover flags;
 * onFieldChange ignores changes, since no observable fields are tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.TaskSubItem;

/**
 * Binds one sub-task (TaskSubItem) to the title, status, executor and deadline texts.
 * Dirty bit 0x1 means a new item, 0x2 a full rebind.
 */
public class ItemTaskBinding extends ViewDataBinding {

    /**
     * Both tables are null, meaning no included layouts and no views found only by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at first, so the row counts as pending until invalidateAll in the
     * constructor leaves 0x2.
     */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final TextView tvAuthStatus;
    public final TextView tvTaskUserName;
    public final TextView tvAbortDate;

    @Nullable
    public TaskSubItem item;

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the bound TextViews at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag only served to find its view, and clearing it leaves the tag free.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvAuthStatus = (TextView) bindings[2];
        this.tvAuthStatus.setTag(null);
        this.tvTaskUserName = (TextView) bindings[3];
        this.tvTaskUserName.setTag(null);
        this.tvAbortDate = (TextView) bindings[4];
        this.tvAbortDate.setTag(null);
        // Attaches the binding to the root so it can be looked up again from that view.
        setRootTag(root);
        // Runs after every view is assigned, so the first pass can reach all four texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x2 alone rebinds the whole row.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the item) is accepted. Other ids return false.
        if (1 == variableId) {
            // Any other type throws ClassCastException, while null is accepted.
            setItem((TaskSubItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskSubItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks on this binding hear that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        // Only schedules the pass, so several sets before it runs end in one pass with the latest
        // item.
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
            // Reading and clearing together under the lock keeps a set made meanwhile pending for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskSubItem item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemAuthStatusName = null;
        java.lang.String itemTaskUserName = null;
        java.lang.String itemAbortDateStr = null;

        // For example, a new binding with one setItem holds 0x2 | 0x1 = 0x3, so the values are
        // read; a pass with flags at 0 reads and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets every text to null.
            if (item != null) {
                itemTitle = item.getTitle();
                itemAuthStatusName = item.getAuthStatusName();
                itemTaskUserName = item.getTaskUserName();
                itemAbortDateStr = item.getAbortDateStr();
            }
        }
        // Uses the same mask as the read above, so the texts are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.tvTitle, itemTitle);
            TextBindingAdapters.setText(this.tvAuthStatus, itemAuthStatusName);
            TextBindingAdapters.setText(this.tvTaskUserName, itemTaskUserName);
            TextBindingAdapters.setText(this.tvAbortDate, itemAbortDateStr);
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
