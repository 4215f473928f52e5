/*
 * Data binding for a pending-task list row that copies the fields of a MyPendingItem into text
 * views and hides a view group when the item's type is "apply". setItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the bits under the lock and, if either bit is set, reads every item field and pushes
 * it to the views. The mDirtyFlags field shared by these methods is guarded by synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.MyPendingItem;

@SuppressWarnings("unchecked")
public class ItemTaskMyPendingBinding extends AbstractPendingItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers slots 9 to 12 of the 13-slot bindings array for views that mapBindings locates by
     * id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296658, 9);
        sViewsWithIds.put(2131297129, 10);
        sViewsWithIds.put(2131297155, 11);
        sViewsWithIds.put(2131297209, 12);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final Group taskGroup;

    public ItemTaskMyPendingBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemTaskMyPendingBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 8 the group, and the remaining eleven slots go to the
        // base class. Their order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.taskGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.taskGroup.setTag(null);
        this.tvSerial.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCreateName.setTag(null);
        this.tvPriority.setTag(null);
        this.tvTypeName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvContent.setTag(null);
        // The view tags are cleared once mapping is done, and setRootTag then attaches this
        // binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending 0x1 is replaced. 0x2 still falls
                // inside the 0x3 mask, so all views are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a MyPendingItem throws ClassCastException. Any other variable id
            // returns false and leaves the item untouched.
            setItem((MyPendingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item before taking the lock, then flags bit 0x1, notifies observers of property 1
     * and schedules a rebind. The views change only when executeBindings runs.
     */
    public void setItem(MyPendingItem Item) {
        this.pendingItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock keeps any change made during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateName = null;
        java.lang.String itemTitle = null;
        java.lang.String itemPriority = null;
        java.lang.String itemPriorityName = null;
        java.lang.String itemType = null;
        java.lang.String itemTypeName = null;
        java.lang.String itemTaskSerial = null;
        java.lang.String itemCreateTimeStr = null;
        java.lang.String itemContent = null;
        int taskGroupVisibility = 0;
        boolean itemTypeEqualsStringApply = false;
        com.wellalin.task.work.model.MyPendingItem item = pendingItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null and the type check stays false. Null
                // strings then go to the setters, and the group stays VISIBLE.
                if (item != null) {
                    // read item.createName
                    itemCreateName = item.getCreateName();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.priorityName
                    itemPriorityName = item.getPriorityName();
                    // read item.type
                    itemType = item.getType();
                    // read item.taskSerial
                    itemTaskSerial = item.getTaskSerial();
                    // read item.priority
                    itemPriority = item.getPriority();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.createTimeStr
                    itemCreateTimeStr = item.getCreateTimeStr();
                }


                if (itemType != null) {
                    // read item.type.equals("apply")
                    itemTypeEqualsStringApply = itemType.equals("apply");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTypeEqualsStringApply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.type.equals("apply") ? View.GONE : View.VISIBLE
                taskGroupVisibility = ((itemTypeEqualsStringApply) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Priority text shows the priority name, but the drawable is chosen from the raw
            // priority value. Likewise, the type name is shown while the background comes from the
            // raw type.
            this.taskGroup.setVisibility(taskGroupVisibility);
            TextBindingAdapters.setText(this.tvSerial, itemTaskSerial);
            TextBindingAdapters.setText(this.tvTitle, itemTitle);
            TextBindingAdapters.setText(this.tvCreateName, itemCreateName);
            TextBindingAdapters.setText(this.tvPriority, itemPriorityName);
            ViewBindingAdapters.setPriorityDrawable(this.tvPriority, itemPriority);
            TextBindingAdapters.setText(this.tvTypeName, itemTypeName);
            ViewBindingAdapters.setTaskStateBackground(this.tvTypeName, itemType);
            TextBindingAdapters.setText(this.tvCreateTime, itemCreateTimeStr);
            TextBindingAdapters.setText(this.tvContent, itemContent);
        }
    }
}
