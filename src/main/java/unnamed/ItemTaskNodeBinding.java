/*
 * Shows one task node in a list row: its name, node date, content, creator, creation time and a
 * done-or-pending state icon. setItem, or setVariable with id 1, stores the node, sets dirty bit
 * 0x1 and queues a rebind. executeBindings later copies and clears the flags under the lock, reads
 * the node's getters and pushes each string through TextBindingAdapters. The constructor calls
 * invalidateAll, so the first pass runs on flag 0x2 even before any node is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.TaskNode;

/**
 * The binding of item_task_node: binds one TaskNode to the name, date, content, creator and
 * create-time texts and to the state icon. TaskNodeListAdapter finds the other views by id.
 */
public class ItemTaskNodeBinding extends ViewDataBinding {

    // Slots 0 to 6 all come from binding tags, so no view is mapped by id alone.
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /** Bit 0x1 marks a new node and 0x2 a full rebind. */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvName;
    public final TextView tvNodeDate;
    public final TextView tvContent;
    public final TextView tvCreateName;
    public final TextView tvCreateTime;
    public final ImageView imgState;

    // variables
    public TaskNode item;

    public ItemTaskNodeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemTaskNodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is stored in a field. The slot
        // order 0 to 6 must match the order in which mapBindings fills the array.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNodeDate = (TextView) bindings[2];
        this.tvNodeDate.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvCreateName = (TextView) bindings[4];
        this.tvCreateName.setTag(null);
        this.tvCreateTime = (TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.imgState = (ImageView) bindings[6];
        this.imgState.setTag(null);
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
            // Assigns rather than ORs: 0x2 alone passes the 0x3 test in executeBindings and forces
            // every view to be set again.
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
        // Only variable id 1 (the node) is accepted; other ids return false.
        if (1 == variableId) {
            setItem((TaskNode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TaskNode item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property id 1 changed before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed in one locked step. A setItem that arrives during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskNode item = this.item;
        String itemName = null;
        String itemNodeDateStr = null;
        String itemContent = null;
        String itemCreateName = null;
        String itemCreateTimeStr = null;
        String itemAuthStatus = null;

        // Either bit (0x1 for a new node, 0x2 for a full rebind) runs the whole block. With flags
        // at 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null node every string stays null, so all five texts get null. The icon falls
            // to pending because "2".equals(null) is false.
            if (item != null) {
                itemName = item.getName();
                itemNodeDateStr = item.getNodeDateStr();
                itemContent = item.getContent();
                itemCreateName = item.getCreateName();
                itemCreateTimeStr = item.getCreateTimeStr();
                itemAuthStatus = item.getAuthStatus();
            }
            TextBindingAdapters.setText(this.tvName, itemName);
            TextBindingAdapters.setText(this.tvNodeDate, itemNodeDateStr);
            TextBindingAdapters.setText(this.tvContent, itemContent);
            TextBindingAdapters.setText(this.tvCreateName, itemCreateName);
            TextBindingAdapters.setText(this.tvCreateTime, itemCreateTimeStr);
            // As in item_task_detail_node: auth status "2" is a finished node, anything else pending.
            this.imgState.setImageDrawable(ContextUtils.getDrawable(this.imgState.getContext(),
                    "2".equals(itemAuthStatus) ? R.drawable.ic_node_state_done : R.drawable.ic_node_state_pending));
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
