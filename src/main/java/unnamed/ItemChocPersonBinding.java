/*
 * Turns one PersonItem into a person-choice row, and the writing happens later, not at the moment
 * of the set. setPersonItem stores the item, marks a dirty bit and asks for a rebind; the pass in
 * r() then reads the avatar url, name and duty and writes them to the views. F reports pending
 * work and G forces a full rebind. U routes variable 1 to setPersonItem, and K ignores field
 * changes because nothing observable is tracked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.PersonItem;

/**
 * Binds one PersonItem to the avatar, name and duty of a person-choice row. The checkbox, the "me"
 * marker and the divider are set by the adapters by id. Dirty bit 0x1 means the person was set,
 * and 0x2 means a full rebind.
 */
public class ItemChocPersonBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the row counts as pending until the constructor's call to G
     * leaves just 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final ImageView ivAvatar;
    public final TextView tvUserName;
    public final TextView tvDutyName;
    protected PersonItem personItem;

    public ItemChocPersonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the four tagged views into an array, indexes 0 to 3, in the order
        // the second constructor reads them. The two null tables mean there are no included
        // layouts and no views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemChocPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags only served to find the views and are cleared afterwards, which leaves each
        // view's tag free.
        this.rootLayout.setTag(null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvDutyName = (TextView) bindings[3];
        this.tvDutyName.setTag(null);
        // Attaches this binding to the root, so it can be looked up again from that view.
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass can write to all of
        // them.
        G();
    }

    @Override
    public boolean F() {
        synchronized (this) {
            // Read under the same lock that guards every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void G() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Overwriting with 0x2 instead of OR-ing is enough, since either bit makes the pass bind
        // the whole row.
        requestRebind();
    }

    @Override
    public boolean U(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the row's PersonItem, handed over by BaseAdapter) is accepted.
        if (1 == variableId) {
            // Any other type throws ClassCastException here. A null item is accepted and blanks
            // the row on the next pass.
            setPersonItem((PersonItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonItem(PersonItem Variable) {
        this.personItem = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that variable 1 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        // Only schedules the pass in r(), so several sets before it runs cost one pass that uses
        // the latest item.
        super.requestRebind();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock, so a set made meanwhile is either
        // bound now or left pending, never lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonItem personItem = this.personItem;
        String personItemAvatarUrl = null;
        String personItemUserName = null;
        String personItemDutyName = null;

        // Either bit rebinds everything: a fresh binding with one item set holds 0x2 | 0x1 = 0x3.
        // With flags at 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a person, all three values stay null and both texts are blanked.
            if (personItem != null) {
                // read personItem.avatarUrl
                personItemAvatarUrl = personItem.getAvatarUrl();
                // read personItem.userName
                personItemUserName = personItem.getUserName();
                // read personItem.dutyName
                personItemDutyName = personItem.getDutyName();
            }
            // 2131230868 is the default avatar, shown until the picture loads or without one.
            ImageBinder.loadImage(this.ivAvatar, personItemAvatarUrl, ContextUtils.getDrawable(this.ivAvatar.getContext(), 2131230868));
            TextBindingAdapters.setText(this.tvUserName, personItemUserName);
            TextBindingAdapters.setText(this.tvDutyName, personItemDutyName);
        }
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a count of 0, so there is
        // nothing to react to.
        return false;
    }
}
