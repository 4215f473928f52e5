/*
 * Shows one task in the query list: serial, priority, title, executor, status and deadline.
 * setItem, or setVariable with id 1, stores the item, ORs in bit 0x1 and queues a rebind.
 * executeBindings copies and clears the flags under the lock, reads the item's getters in one
 * block and writes the views in a second block guarded by the same test. The priority view takes
 * its text from the priority name and its drawable from the raw priority value. The constructor's
 * invalidateAll sets 0x2, so a first pass runs before any item is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.TaskQueryItem;

/**
 * Binds one TaskQueryItem to the serial, priority, title, executor, status and deadline texts.
 * Dirty bit 0x1 means a new item, 0x2 a full rebind.
 */
public class ItemTaskQueryBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvSerial;
    public final TextView tvPriority;
    public final TextView tvTitle;
    public final TextView tvTaskUserName;
    public final TextView tvAuthStatus;
    public final TextView tvAbortDate;

    @Nullable
    public TaskQueryItem item;

    public ItemTaskQueryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the bound TextViews at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemTaskQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view's binding tag is cleared after it is stored. The slot order must match
        // the order mapBindings fills.
        this.rootLayout.setTag(null);
        this.tvSerial = (TextView) bindings[1];
        this.tvSerial.setTag(null);
        this.tvPriority = (TextView) bindings[2];
        this.tvPriority.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvTaskUserName = (TextView) bindings[4];
        this.tvTaskUserName.setTag(null);
        this.tvAuthStatus = (TextView) bindings[5];
        this.tvAuthStatus.setTag(null);
        this.tvAbortDate = (TextView) bindings[6];
        this.tvAbortDate.setTag(null);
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
            // Assigns 0x2, which alone passes the 0x3 test and rewrites every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the item) is accepted. Other ids return false.
        if (1 == variableId) {
            setItem((TaskQueryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskQueryItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons reach the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property id 1 changed before the rebind is queued.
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
            // The read and the zeroing are one locked step, so a setItem during the pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskQueryItem item = this.item;
        java.lang.String itemTaskSerial = null;
        java.lang.String itemPriority = null;
        java.lang.String itemPriorityName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTaskUserName = null;
        java.lang.String itemAuthStatusName = null;
        java.lang.String itemAbortDateStr = null;

        // Either 0x1 (a new item) or 0x2 (a full rebind) selects the reads; with flags at 0,
        // everything stays null and the block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets every text to null.
            if (item != null) {
                itemTaskSerial = item.getTaskSerial();
                itemPriority = item.getPriority();
                itemPriorityName = item.getPriorityName();
                itemTitle = item.getTitle();
                itemTaskUserName = item.getTaskUserName();
                itemAuthStatusName = item.getAuthStatusName();
                itemAbortDateStr = item.getAbortDateStr();
            }
        }
        // The test repeats the one above, so the views are written exactly when the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.tvSerial, itemTaskSerial);
            // The visible text here is the priority name, not the raw priority value read above.
            TextBindingAdapters.setText(this.tvPriority, itemPriorityName);
            // The same TextView gets its drawable from the raw priority value, so text and
            // drawable always come from the same item. A null item passes null here.
            ViewBindingAdapters.setPriorityDrawable(this.tvPriority, itemPriority);
            TextBindingAdapters.setText(this.tvTitle, itemTitle);
            TextBindingAdapters.setText(this.tvTaskUserName, itemTaskUserName);
            TextBindingAdapters.setText(this.tvAuthStatus, itemAuthStatusName);
            TextBindingAdapters.setText(this.tvAbortDate, itemAbortDateStr);
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
