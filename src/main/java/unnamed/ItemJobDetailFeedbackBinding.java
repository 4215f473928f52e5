/*
 * Shows one JobDetailFeedback in a row through a deferred pass. setItem stores the feedback, marks
 * bit 0x1 and schedules a rebind. executeBindings later takes and clears the flags under the lock
 * and, if any bit is set, writes the creator, time and content and picks the row background.
 * invalidateAll forces that pass for everything and hasPendingBindings reports leftover flags.
 * onFieldChange ignores changes because no observable fields are tracked.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.JobDetailFeedback;

/**
 * The binding of item_job_detail_feedback: binds one JobDetailFeedback to the person, time and
 * content texts; a highlighted feedback gets a tinted row.
 */
public class ItemJobDetailFeedbackBinding extends ViewDataBinding {

    // Slots 0 to 3 all come from binding tags.
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /** Bit 0x1 marks a new feedback and 0x2 a full rebind. */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    public final TextView tvCreateName;
    public final TextView tvCreateTime;
    public final TextView tvContent;

    // variables
    public JobDetailFeedback item;

    public ItemJobDetailFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the tagged views in an array of four, which the second constructor
        // unpacks in index order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemJobDetailFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is found, leaving the view's tag free.
        this.rootLayout.setTag(null);
        this.tvCreateName = (TextView) bindings[1];
        this.tvCreateName.setTag(null);
        this.tvCreateTime = (TextView) bindings[2];
        this.tvCreateTime.setTag(null);
        this.tvContent = (TextView) bindings[3];
        this.tvContent.setTag(null);
        // Ties the binding to the root view so it can be recovered from it.
        setRootTag(root);
        // Runs last, once all views are assigned: it sets the flags to 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock that guards every flag change; it is true after construction
            // until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 on its own is enough to rebind every view, whatever the item.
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
        boolean variableSet = true;
        // Only variable id 1 (the feedback) is accepted; other ids return false.
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type, while null is accepted and
            // blanks the row.
            setItem((JobDetailFeedback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(JobDetailFeedback item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding for variable 1 before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        // Deferred, so several setItem calls before the next pass lead to one pass with the latest
        // feedback.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setItem made during the pass stays
        // pending instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobDetailFeedback item = this.item;
        String itemCreateName = null;
        String itemCreateTimeStr = null;
        String itemContent = null;
        boolean itemHighlight = false;

        // For example, a new binding plus one setItem gives 0x2 | 0x1 = 0x3, so everything is
        // written; after a pass the flags are 0, and a second call writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null feedback leaves all three texts null and the highlight false.
            if (item != null) {
                itemCreateName = item.getCreateName();
                itemCreateTimeStr = item.getCreateTimeStr();
                itemContent = item.getContent();
                itemHighlight = item.getHighlight();
            }
            TextBindingAdapters.setText(this.tvCreateName, itemCreateName);
            TextBindingAdapters.setText(this.tvCreateTime, itemCreateTimeStr);
            TextBindingAdapters.setText(this.tvContent, itemContent);
            // Set on every rebind, so a recycled row never keeps an earlier feedback's tint.
            this.rootLayout.setBackgroundColor(itemHighlight ? ViewDataBinding.getColorFromResource(this.rootLayout, R.color.rowy_feedback_highlight) : 0);
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
