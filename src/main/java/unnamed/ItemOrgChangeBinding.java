/*
 * Binds one organisation-change list item to its views: the company name and remind count go to
 * text views, and the logo URL goes to an image view. Setting the item or calling invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits under the object's lock and, if bit 1 or 2 is set, pushes the item's values into the views.
 * A null item binds null text and a null logo.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.OrgChangeItem;

import org.devio.takephoto.R;

public class ItemOrgChangeBinding extends ItemDataBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootConstraintLayout;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Registers the checkbox by id so that mapBindings puts it at index 4 of the bound-views
        // array, where the three-argument constructor reads it.
        sparseIntArray.put(R.id.checkbox, 4);
    }

    public ItemOrgChangeBinding(BindingComponent bindingComponent, View view) {
        // mapBindings collects 5 views from the inflated layout into an array, which the other
        // constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; because executeBindings tests mask 3, every view is
            // refreshed even if no item was set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (1 == variableId) {
            this.setItem((OrgChangeItem) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(OrgChangeItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 marks the item as changed. The lock keeps this read-modify-write from racing
            // executeBindings, which reads and clears the flags under the same monitor.
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String companyName = null;
        String companyLogo;
        String remindCount;
        String logoUrl;
        int visibility = 0;
        String text;
        OrgChangeItem item = this.mItem;
        long maskedFlags = dirtyFlags & 3L;
        if (maskedFlags != 0) {
            if (item != null) {
                companyName = item.getCompanyName();
                companyLogo = item.getCompanyLogo();
                remindCount = item.getRemindCount();
            } else {
                companyLogo = null;
                remindCount = null;
            }
            boolean remindEmpty = false;
            if (remindCount != null) {
                remindEmpty = remindCount.isEmpty();
            }

            if (maskedFlags != 0L) {
                if (remindEmpty) {
                    dirtyFlags = dirtyFlags | 8L;
                } else {
                    dirtyFlags = dirtyFlags | 4L;
                }
            }

            // An empty remind count hides the counter with View.GONE (8). A null count is not
            // treated as empty, so the view stays VISIBLE (0) with null text; for example, ""
            // gives 8 and "3" gives 0.
            visibility = remindEmpty ? 8 : 0;
            logoUrl = companyLogo;
            text = remindCount;
        } else {
            text = null;
            logoUrl = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageView imgIcon = this.ivLogo;
            // Loads the logo URL into the icon, passing a drawable looked up by resource id from
            // the icon's own context as the third argument.
            ImageBinder.loadImage(imgIcon, logoUrl, ContextUtils.getDrawable(imgIcon.getContext(), 2131230955));
            TextBindingAdapters.setText(this.tvRemindCount, text);
            this.tvRemindCount.setVisibility(visibility);
            TextBindingAdapters.setText(this.tvCompanyName, companyName);
        }
    }

    public ItemOrgChangeBinding(BindingComponent bindingComponent, View rootView, Object[] objects) {
        // The base class receives the checkbox, the logo and two text views from fixed array
        // slots, which must match the order that mapBindings produced.
        super(bindingComponent, rootView, 0, (CheckBox) objects[4], (ImageView) objects[1], (TextView) objects[3], (TextView) objects[2]);
        // Starts with all bits set until invalidateAll narrows the flags to 2, so the first
        // executeBindings binds everything.
        this.mDirtyFlags = -1;
        this.ivLogo.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) objects[0];
        this.rootConstraintLayout.setTag(null);
        this.tvRemindCount.setTag(null);
        this.tvCompanyName.setTag(null);
        setRootTag(rootView);
        this.invalidateAll();
    }
}
