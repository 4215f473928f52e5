/*
 * Data binding for a task row: setItem stores a TaskMyItem, and executeBindings writes its serial,
 * priority name and title into text views. It also picks a drawable for the priority label from
 * the item's priority value. Ten view slots are mapped: slots 0–3 are found through layout tags
 * and slots 4–9 by view id through sViewsWithIds. Dirty state is a bit mask kept under the
 * object's lock, with 0x1 set after a new item and 0x2 after a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.TaskMyItem;

public class ItemTaskMyBinding extends BaseTaskItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array, so those views are
        // reachable even though no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_video, 4);
        sViewsWithIds.put(R.id.layout_label, 5);
        sViewsWithIds.put(2131297152, 6);
        sViewsWithIds.put(R.id.icon_image_last_img, 7);
        sViewsWithIds.put(R.id.point_view_top, 8);
        sViewsWithIds.put(R.id.group_action, 9);
    }

    public final ConstraintLayout constraintRoot;


    public long mDirtyFlags = -1L;


    public ItemTaskMyBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10
                , sIncludes, sViewsWithIds));
    }


    public ItemTaskMyBinding(BindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The base class receives the views in its own parameter order, which differs from slot
        // order: slot 9 goes first and slot 3 last.
        super(bindingComponent, root, 0
                , (Group) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // Tags are cleared only on the root and on the three views that receive values.
        this.serialText.setTag(null);
        this.priorityNameText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; the value is cast to TaskMyItem.
        if (1 == variableId) {
            setItem((TaskMyItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable TaskMyItem item) {
        this.item = item;
        synchronized (this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set while binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskMyItem item = this.item;
        java.lang.String itemPriorityName = null;
        java.lang.String itemPriority = null;
        java.lang.String itemTitle = null;
        java.lang.String itemTaskSerial = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.priorityName
                itemPriorityName = item.getPriorityName();
                // read item.priority
                itemPriority = item.getPriority();
                // read item.title
                itemTitle = item.getTitle();
                // read item.taskSerial
                itemTaskSerial = item.getTaskSerial();
            }
        }
        // Both 0x1 (new item) and 0x2 (full invalidation) pass this check, so every view is
        // rewritten either way.
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setText(this.serialText, itemTaskSerial);
            TextBindingAdapters.setText(this.priorityNameText, itemPriorityName);
            // The priority label gets both its text and a drawable chosen from the separate
            // priority value; with a null item, both calls receive null.
            ViewBindingAdapters.setPriorityDrawable(this.priorityNameText, itemPriority);
            TextBindingAdapters.setText(this.titleText, itemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
