/*
 * Binds a Dept to a single TextView through Android data binding: setDept stores the object and
 * marks it dirty, and executeBindings later copies its name into the view. Dirty state is one bit
 * mask guarded by the object's monitor. Bit 0x1 means the dept changed and bit 0x2 means a full
 * refresh, so both are caught by the same 0x3 check.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.Dept;

public class DeptNameBinding extends BaseDeptBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =null;

        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public  long mDirtyFlags = -1L;

    public DeptNameBinding(BindingComponent bindingComponent, View root) {
        // Exactly one view is mapped from the layout, and bindings[0] becomes the name TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public DeptNameBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (TextView) bindings[0]
        );
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 1 is accepted; any other id returns false so the caller knows it
            // was not set here.
            if (1 == variableId) {
                setDept((Dept) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setDept(Dept Dept) {
        this.dept = Dept;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means a setDept that arrives during
        // binding schedules a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Dept dept = this.dept;
        String deptNameGetName = null;


        if ((dirtyFlags & 0x3L) != 0) {
                // A null dept yields null text, which is handed to the adapter like any other
                // value.
                deptNameGetName = (dept != null) ? dept.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapters.setText(this.nameView, deptNameGetName);
        }
    }
}
