/*
 * Row binding for the duty picker. setDuty stores the duty, marks it dirty and requests a rebind,
 * and r later writes the duty's name into nameView. mDirtyFlags, read and written under the
 * binding's lock, carries the pending work between them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.Duty;

/**
 * Binds one Duty's name into the row of the duty picker. Dirty bit 0x1 means the duty was set, and
 * 0x2 means a full rebind.
 */
public class DialogChoiceItemDutyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView nameView;
    protected Duty duty;
    public long mDirtyFlags = -1L;

    public DialogChoiceItemDutyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the root's single bound view into an array, and the next constructor
        // takes its first slot as nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DialogChoiceItemDutyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameView = (TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
        // G sets the full-rebind bit, so the first pass writes the name even if setDuty is never
        // called.
        G();
    }

    @Override
    public boolean F() {
        synchronized (this) {
            // Any bit set by G or setDuty that r has not yet consumed counts as pending work.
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
        requestRebind();
    }

    @Override
    public boolean U(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the row's Duty, handed over by BaseAdapter) is accepted.
        if (1 == variableId) {
            setDuty((Duty) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDuty(Duty Variable) {
        this.duty = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setDuty that arrives mid-pass sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        Duty duty = this.duty;
        String dutyDutyName = null;

        // The 0x3 mask takes either bit, so a new duty or a full rebind rewrites the text; a null
        // duty passes null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (duty != null) {
                // read duty.dutyName
                dutyDutyName = duty.getDutyName();
            }
            TextBindingAdapters.setText(this.nameView, dutyDutyName);
        }
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        // The constructor tracks no observable fields, so no field change ever needs a rebind.
        return false;
    }
}
