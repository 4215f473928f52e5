/*
 * Binds one task card to its views: the title, a combined creator-and-owner line and a
 * planned-date line go to text views, and the priority sets a drawable on the title. setItem and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock and writes the views when bit 1 or 2 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.HomeAItem;

public class ItemTaskMySendBinding extends HomeItemDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final CardView rootCardView;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Registers an id-only view so that mapBindings places it at index 4; the constructor
        // casts that slot to ImageView.
        viewsWithIds.put(2131296600, 4);
    }

    public ItemTaskMySendBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind, which mask 3 in executeBindings picks up even when no
            // item is set.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (1 == variableId) {
            this.setItem((HomeAItem) variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public void setItem(HomeAItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 records the item change; it is set under the same monitor that executeBindings
            // uses to read and clear the flags.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags together means updates made during binding schedule a
            // fresh pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        HomeAItem item = this.mItem;
        String personText = null;
        long maskedFlags = dirtyFlags & 3L;
        String priority;
        String title;
        String dateText;
        if (maskedFlags != 0L) {
            String abortDateStr;
            String taskUserName;
            if (item != null) {
                personText = item.getCreateName();
                title = item.getTitle();
                abortDateStr = item.getAbortDateStr();
                priority = item.getPriority();
                taskUserName = item.getTaskUserName();
            } else {
                title = null;
                abortDateStr = null;
                priority = null;
                taskUserName = null;
            }

            // Java string concatenation turns a null name or date into the text "null", so a null
            // item still yields both labelled lines.
            String creatorText = "发起人：" + personText;
            dateText = "计划完成时间：" + abortDateStr;
            String creatorWithLabel = creatorText + "    负责人：";
            // personText is reused: it first holds the creator name and then the full line. For
            // creator A and owner B, that line is the creator label, A, four spaces, the owner
            // label and B.
            personText = creatorWithLabel + taskUserName;
        } else {
            dateText = null;
            title = null;
            priority = null;
        }

        if (maskedFlags != 0L) {
            TextBindingAdapters.setText(this.tvPerson, personText);
            TextBindingAdapters.setText(this.tvDate, dateText);
            TextBindingAdapters.setText(this.tvTitle, title);
            // The priority string is handed to a binding adapter that decorates the title view.
            ViewBindingAdapters.setPriorityDrawable(this.tvTitle, priority);
        }

    }

    public ItemTaskMySendBinding(BindingComponent bindingComponent, View rootView, Object[] objects) {
        // The image view and the three text views come from fixed slots of the mapBindings array,
        // so the slot order must match the layout's binding order.
        super(bindingComponent, rootView, 0, (ImageView) objects[4], (TextView) objects[2], (TextView) objects[3], (TextView) objects[1]);
        // All bits stay set until invalidateAll narrows them to 2 just below, so the first pass
        // binds everything.
        this.mDirtyFlags = -1L;
        this.rootCardView = (CardView) objects[0];
        this.rootCardView.setTag(null);
        this.tvPerson.setTag(null);
        this.tvDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(rootView);
        this.invalidateAll();
    }
}
