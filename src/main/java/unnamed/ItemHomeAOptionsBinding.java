/*
 * Data-binding class for a list item that shows the name of a HomeItemOptions value. setOptions
 * stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings snapshots and clears the bits under a lock and writes the name into
 * tvName. Nothing is observed, so field changes never mark it dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemHomeAOptionsBinding extends ItemHomeAOptionsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * ivThumb and ivHand have no binding expressions and sit at indices 2 and 3 of the four-slot
     * bindings array.
     */
    public static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();

    static {
        SPARSE_VIEWS.put(R.id.ivThumb, 2);
        SPARSE_VIEWS.put(R.id.ivHand, 3);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flags
    public long dirtyFlags = -1L;

    public ItemHomeAOptionsBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_VIEWS));
    }

    public ItemHomeAOptionsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Index 0 is the root layout, and tvName at index 1 is the only view with an expression.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, and bit 0x1 a new options value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the options item; any other id is reported as not handled.
        if (1 == variableId) {
            setOptions((com.wellalin.task.work.model.HomeItemOptions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOptions(com.wellalin.task.work.model.HomeItemOptions Options) {
        this.mOptions = Options;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps an options change made during binding pending
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // options
        com.wellalin.task.work.model.HomeItemOptions options = mOptions;
        // options.name
        String optionsName = null;

        // Either bit triggers the read; with null options the name stays null and null is passed
        // to setText.
        if (((dirtyFlags & 0x3L) != 0)) {
            if (((dirtyFlags & 0x3L) != 0)) {
                if (options != null) {
                    // read options.name
                    optionsName = options.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.TextBindingAdapters.setText(this.tvName, optionsName);
        }
    }
}
