/*
 * Binds one MyPendingItem to a pending-task history row. The row has a checkbox, a group, and text
 * views for the serial, title, creator, priority, type, creation time and content. setItem and G
 * set dirty bits and call O. r takes and clears those bits, and if bit 1 or bit 2 is set it copies
 * every item field into its view. The type string labels and styles tvTypeName and also decides
 * whether the group shows; the priority string is passed to setPriorityDrawable for
 * tvPriorityName.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.MyPendingItem;

public class ItemTaskMyPendingHistoryBinding extends MyPendingItemBindingBase {

    public static final ViewDataBinding.g sIncludes = null;
    /**
     * Pairs four layout ids with slots 10 to 13 of the 14-slot view array. The constructor casts
     * those slots to one plain View and three TextViews, and unlike the other slots it does not
     * clear their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_circle, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_middle, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
    }
    /**
     * Bit 1 marks a new item and bit 2 a full refresh. The initial -1 makes the first r call bind.
     */
    public long mDirtyFlags = -1L;
    
    public final LinearLayout rootLayout;
    public ItemTaskMyPendingHistoryBinding(wa bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.J(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }
    
    public ItemTaskMyPendingHistoryBinding(wa bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
            , (CheckBox) os[1]
            , (Group) os[9]
            , (View) os[10]
            , (TextView) os[4]
            , (TextView) os[11]
            , (TextView) os[8]
            , (TextView) os[6]
            , (TextView) os[12]
            , (TextView) os[3]
            , (TextView) os[2]
            , (TextView) os[7]
            , (TextView) os[13]
            , (TextView) os[5]
            );
        this.checkBox.setTag(null);
        this.group.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.tvTaskSerial.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCreateName.setTag(null);
        this.tvPriorityName.setTag(null);
        this.tvTypeName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvContent.setTag(null);
        T(view);
        G();
    }

    @Override
    public boolean F() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void G() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        O();
    }

    @Override
    public boolean U(int fieldId, Object value) {
        boolean found = true;
        if (1 == fieldId) {
            setItem((MyPendingItem) value);
        } else {
            found = false;
        }
        return found;
    }

    public void setItem(MyPendingItem _item) {
        this.item = _item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        e(1);
        super.O();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        String createName = null;
        String title = null;
        String priorityName = null;
        String type = null;
        String taskSerial = null;
        String priority = null;
        String content = null;
        String typeName = null;
        String createTimeStr = null;
        boolean checked = false;
        int groupVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The item is read after the flags are taken. A setItem that races with this pass is
        // either seen here, or it leaves bit 1 set for the next pass.
        MyPendingItem item = this.item;


        if ((dirtyFlags & 3L) != 0) {
            if(item != null) {
                createName= item.getCreateName();
                title= item.getTitle();
                priorityName= item.getPriorityName();
                type= item.getType();
                taskSerial= item.getTaskSerial();
                priority= item.getPriority();
                // checked stays false when the item is null, so the checkbox is cleared rather
                // than left in its old state.
                checked= item.getChecked();
                content= item.getContent();
                typeName= item.getTypeName();
                createTimeStr= item.getCreateTimeStr();
            }
            // Only an exact "apply" hides the group. A null type, which also follows from a null
            // item, shows it, and so does any other value. Example: type "apply" gives isApply
            // true and groupVisibility GONE.
            boolean isApply = type !=null && type.equals("apply");
            if ((dirtyFlags & 3L) != 0) {
                    if(isApply) {
                            dirtyFlags |= 8L;
                    } else {
                            dirtyFlags |= 4L;
                    }
            }
                groupVisibility = isApply ?
                    View.GONE :
                    View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {
            CheckBoxBindingAdapter.setChecked(this.checkBox, checked);
            this.group.setVisibility(groupVisibility);
            TextBindingAdapters.setText(this.tvTaskSerial, taskSerial);
            TextBindingAdapters.setText(this.tvTitle, title);
            TextBindingAdapters.setText(this.tvCreateName, createName);
            TextBindingAdapters.setText(this.tvPriorityName, priorityName);
            // These two adapters receive the raw priority and type strings, not the display names
            // shown in the text.
            ViewBindingAdapters.setPriorityDrawable(this.tvPriorityName, priority);
            TextBindingAdapters.setText(this.tvTypeName, typeName);
            ViewBindingAdapters.setTaskStateBackground(this.tvTypeName, type);
            TextBindingAdapters.setText(this.tvCreateTime, createTimeStr);
            TextBindingAdapters.setText(this.tvContent, content);
        }
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
