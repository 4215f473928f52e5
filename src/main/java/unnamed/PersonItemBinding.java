/*
 * Binds one PersonItemStatistic to a ConstraintLayout row: an avatar image with a placeholder and
 * three text views for mobile phone, node name and duty. Views come from mapBindings and are
 * handed to the base class; setters and invalidateAll mark bits in mDirtyFlags and request a
 * rebind, and executeBindings consumes those bits under the instance lock and pushes all four
 * values at once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.PersonItemStatistic;

import org.devio.takephoto.R;

public class PersonItemBinding extends PersonItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The checkbox is found by its view id rather than by a binding tag and lands at bindings
        // index 5, which is why its tag is never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkbox, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new PersonItemStatistic and bit 0x2 a full invalidation; -1 keeps the row
     * pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public PersonItemBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    public PersonItemBinding(BindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The checkbox, the image and three text views are passed in the base class's parameter
        // order, which differs from their binding indexes.
        super(bindingComponent, root, 0, (CheckBox) bindings[5],
                (ImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.avatarView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobilePhoneView.setTag(null);
        this.nodeNameView.setTag(null);
        this.dutyView.setTag(null);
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setPersonItemStatistic((PersonItemStatistic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPersonItemStatistic(@Nullable PersonItemStatistic personItemStatistic) {
        this.mPersonItemStatistic = personItemStatistic;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personItemStatisticAvatarUrl = null;
        String personItemStatisticMobilePhone = null;
        String personItemStatisticNodeName = null;
        String personItemStatisticDutyName = null;
        PersonItemStatistic personItemStatistic = mPersonItemStatistic;
        // Either the statistic changed or everything was invalidated; a null statistic leaves all
        // four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (personItemStatistic != null) {
                personItemStatisticNodeName = personItemStatistic.getNodeName();
                personItemStatisticAvatarUrl = personItemStatistic.getAvatarUrl();
                personItemStatisticMobilePhone = personItemStatistic.getMobilePhone();
                personItemStatisticDutyName = personItemStatistic.getDutyName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded with a placeholder drawable taken from a fixed resource id
            // through the view's own context.
            ImageBinder.leadImageWithPlaceHolder(avatarView, personItemStatisticAvatarUrl, ContextUtils.getDrawable(avatarView.getContext(), 2131230868));
            DataBindingAdapters.setText(mobilePhoneView, personItemStatisticMobilePhone);
            DataBindingAdapters.setText(nodeNameView, personItemStatisticNodeName);
            DataBindingAdapters.setText(dutyView, personItemStatisticDutyName);
        }
    }
}
