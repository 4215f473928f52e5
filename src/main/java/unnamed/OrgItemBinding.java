/*
 * Binds one OrgAndPerson to a RelativeLayout row with two TextViews, showing its name and person
 * count. Setting the object or invalidating marks bits in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the instance lock and writes both texts
 * when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.OrgAndPerson;

public class OrgItemBinding extends OrgItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView countView;
    /**
     * Bit 0x1 means the OrgAndPerson changed and bit 0x2 means a full invalidation; starting at -1
     * keeps every bit set, so the row counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1;

    public OrgItemBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        // Three views are located under the root and arrive in order as root layout, name view and
        // count view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public OrgItemBinding(BindingComponent bindingComponent, View root,
                          Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.countView = (android.widget.TextView) bindings[2];
        this.countView.setTag(null);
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
            // Assigning rather than OR-ing drops any pending 0x1 bit, which does not matter
            // because executeBindings treats either bit the same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setOrgAndPerson((OrgAndPerson) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrgAndPerson(@Nullable OrgAndPerson orgAndPerson) {
        this.mOrgAndPerson = orgAndPerson;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a setter racing with this call
            // sets bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personCount = null;
        OrgAndPerson orgAndPerson = mOrgAndPerson;
        String name = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null OrgAndPerson leaves both strings null, so both views are given null text.
            if (orgAndPerson != null) {
                name = orgAndPerson.getName();
                personCount = orgAndPerson.getPersonCount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.setText(nameView, name);
            DataBindingAdapters.setText(countView, personCount);
        }
    }
}
