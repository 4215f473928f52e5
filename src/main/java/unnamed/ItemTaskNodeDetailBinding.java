/*
 * Shows one node detail entry in a list row: title, content, person and date. setItem, or
 * setVariable with id 1, stores the item, ORs in dirty bit 0x1 and queues a rebind.
 * executeBindings copies and clears the flags under the lock, then writes the item's four strings
 * through TextBindingAdapters. The constructor's invalidateAll sets 0x2, so the first pass runs
 * even with no item.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.TaskNodeDetailItem;

/**
 * The binding of item_task_node_detail: binds one TaskNodeDetailItem (a job, ask, feedback or
 * instruction tied to the node) to the title, content, person and date texts.
 */
public class ItemTaskNodeDetailBinding extends ViewDataBinding {

    // Slots 0 to 4 all come from binding tags.
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /** Bit 0x1 marks a new item and 0x2 a full rebind. */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final TextView tvContent;
    public final TextView tvUserName;
    public final TextView tvDate;

    // variables
    public TaskNodeDetailItem item;

    public ItemTaskNodeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four bound TextViews at 1 to 4, matching the casts
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemTaskNodeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tag after the cast leaves each view with no tag of its own.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvDate = (TextView) bindings[4];
        this.tvDate.setTag(null);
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
            // Assigns 0x2, which is enough to pass the 0x3 test below and set every text again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the item) is accepted; other ids return false.
        if (1 == variableId) {
            setItem((TaskNodeDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TaskNodeDetailItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps any pending 0x2, so a full rebind requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The read and the reset happen under one lock, so a setItem during the pass queues a
            // new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskNodeDetailItem item = this.item;
        String itemTitle = null;
        String itemContent = null;
        String itemUserName = null;
        String itemDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all four strings null, and each view gets null text.
            if (item != null) {
                itemTitle = item.getTitle();
                itemContent = item.getContent();
                itemUserName = item.getUserName();
                itemDate = item.getDate();
            }
            TextBindingAdapters.setText(this.tvTitle, itemTitle);
            TextBindingAdapters.setText(this.tvContent, itemContent);
            TextBindingAdapters.setText(this.tvUserName, itemUserName);
            TextBindingAdapters.setText(this.tvDate, itemDate);
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
