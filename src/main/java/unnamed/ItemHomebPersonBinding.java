/*
 * Binds one OrgAndPerson item to a row with an avatar and three text views. setOrgAndPerson sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears
 * the mask under the lock, then reads the item's four fields and writes them all whenever either
 * bit is set. Nothing is observed, so later changes inside the item reach the views only when the
 * item is set again or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.OrgAndPerson;

public class ItemHomebPersonBinding extends BaseOrgPersonBinding {

    // 定义好的资源ID
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is located by id; all four bound views come from layout tags.
        sViewsWithIds = null;
    }

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public ItemHomebPersonBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the bound views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHomebPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMobilePhone.setTag(null);
        this.tvUserName.setTag(null);
        this.tvDutyName.setTag(null);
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
            mDirtyFlags = 2;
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
        // Only variable id 1 sets the item; any other id is ignored and reports false.
        if (1 == variableId) {
            setOrgAndPerson((OrgAndPerson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrgAndPerson(OrgAndPerson orgAndPerson) {
        this.mOrgAndPerson = orgAndPerson;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrgAndPerson orgAndPerson = this.mOrgAndPerson;
        String orgAndPersonDutyName = null;
        String orgAndPersonAvatarUrl = null;
        String orgAndPersonMobilePhone = null;
        String orgAndPersonUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all four values null, and null is still passed to every setter
            // below.
            if (orgAndPerson != null) {
                // read orgAndPerson.dutyName
                orgAndPersonDutyName = orgAndPerson.getDutyName();
                // read orgAndPerson.avatarUrl
                orgAndPersonAvatarUrl = orgAndPerson.getAvatarUrl();
                // read orgAndPerson.mobilePhone
                orgAndPersonMobilePhone = orgAndPerson.getMobilePhone();
                // read orgAndPerson.userName
                orgAndPersonUserName = orgAndPerson.getUserName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the avatar view's own context on every
            // pass and passed along with the URL.
            unnamed.ImageBinder.loadImage(this.ivAvatar, orgAndPersonAvatarUrl, unnamed.ContextUtils.getDrawable(this.ivAvatar.getContext(), 2131230868));
            unnamed.TextBindingAdapters.setText(this.tvMobilePhone, orgAndPersonMobilePhone);
            unnamed.TextBindingAdapters.setText(this.tvUserName, orgAndPersonUserName);
            unnamed.TextBindingAdapters.setText(this.tvDutyName, orgAndPersonDutyName);
        }
    }
}
/* flag mapping
flag 0 (0x1L): orgAndPerson
flag 1 (0x2L): null
flag mapping end*/
