/*
 * Binds one grid item to a Dictionary by showing its dictName in nameText. setDictionary and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings then writes the
 * name once either bit is set. No LiveData is observed, so later changes inside the Dictionary
 * show only after it is set again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.Dictionary;

public class ItemFilterGridBinding extends ItemFilterGridBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new dictionary and 0x2 a full rebind; both lead to the same single text
     * update.
     */
    public long mDirtyFlags = -1L;

    public ItemFilterGridBinding(BindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemFilterGridBinding(
            BindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (TextView) bindings[1]);
        rootLayout.setTag(null);
        nameText.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        {
            boolean variableSet = true;
            // Only variable id 1 is accepted; any other id is reported as not set.
            if (1 == variableId) {
                setDictionary((Dictionary) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    public void setDictionary(Dictionary dictionary) {
        this.dictionary = dictionary;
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
            mDirtyFlags = 0L;
        }
        String DictionaryNGetDictName = null;
        Dictionary dictionary = this.dictionary;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null dictionary leaves the text null, clearing the name shown.
            if (dictionary != null) {
                DictionaryNGetDictName = dictionary.getDictName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            {
                TextViewBindingAdapter.setText(nameText, DictionaryNGetDictName);
            }
        }
    }

}
