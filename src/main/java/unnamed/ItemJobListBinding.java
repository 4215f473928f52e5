/*
 * Data binding for a job list row: setJobItem stores a JobItem and marks it dirty, and
 * executeBindings later copies its user name, content and creation time text into three TextViews.
 * A dirty bit mask guarded by the object's lock records what changed: 0x1 for a new item and 0x2
 * for a full invalidation. The layout has no observed fields, so a rebind follows only from
 * setting the item or from invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.JobItem;

public class ItemJobListBinding extends BaseItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final ConstraintLayout constraintRoot;


    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2, which
     * still counts as pending.
     */
    public long mDirtyFlags = -1L;


    public ItemJobListBinding(BindingComponent bindingComponent, View root) {
        // There are four view slots: index 0 is the root layout and 1–3 are the text views handed
        // to the base class. No includes or id lookups are needed to find them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }


    public ItemJobListBinding(BindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that were used to locate these views in the
        // layout.
        this.constraintRoot.setTag(null);
        this.contentText.setTag(null);
        this.userNameText.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, so the caller knows it was
        // not handled.
        if (1 == variableId) {
            setJobItem((JobItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setJobItem(@Nullable JobItem jobItem) {
        this.jobItem = jobItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and zeroed under the lock, so changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobItemHarmonizeUserName = null;
        JobItem jobItem = this.jobItem;
        java.lang.String jobItemContent = null;
        java.lang.String jobItemCreateTimeStr = null;

        // Either bit triggers the reads: 0x1 after setJobItem and 0x2 after invalidateAll both
        // give a nonzero result when ANDed with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three strings null, so the text views are set with null
            // instead of keeping stale text.
            if (jobItem != null) {
                // read jobItem.harmonizeUserName
                jobItemHarmonizeUserName = jobItem.getHarmonizeUserName();
                // read jobItem.content
                jobItemContent = jobItem.getContent();
                // read jobItem.createTimeStr
                jobItemCreateTimeStr = jobItem.getCreateTimeStr();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextBindingAdapters.setText(this.contentText, jobItemContent);
            TextBindingAdapters.setText(this.userNameText, jobItemHarmonizeUserName);
            TextBindingAdapters.setText(this.timeText, jobItemCreateTimeStr);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
