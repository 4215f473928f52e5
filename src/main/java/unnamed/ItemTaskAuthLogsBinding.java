/*
 * Binds one TaskAuthLog to a log row: creator name, creation time and title text, with the title
 * color chosen by whether the log's content is empty. The setter dirties bit 0x1 and invalidateAll
 * dirties bit 0x2. executeBindings copies and clears the mask under the lock, then rereads the
 * item when either bit is set. No field is observed, so changes inside the item show only after it
 * is set again or everything is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raldaro.library.widget.DashLineView;
import com.wellalin.task.work.model.TaskAuthLog;

public class ItemTaskAuthLogsBinding extends BaseTaskAuthLogBinding {

    // 定义好的资源ID
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 4 to 8 are views located by id; slots 1 to 3 are found from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131296605, 4);
        sViewsWithIds.put(2131296449, 5);
        sViewsWithIds.put(2131297016, 6);
        sViewsWithIds.put(2131297032, 7);
        sViewsWithIds.put(2131297022, 8);
    }

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public ItemTaskAuthLogsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, with the root at 0 and views at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemTaskAuthLogsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to route and returns false.
        super(bindingComponent, root, 0, (DashLineView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateName.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvTitle.setTag(null);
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
        // Only variable id 1 sets the log; other ids are ignored and report false.
        if (1 == variableId) {
            setTaskAuthLog((TaskAuthLog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskAuthLog(TaskAuthLog taskAuthLog) {
        this.mTaskAuthLog = taskAuthLog;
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
        TaskAuthLog taskAuthLog = this.mTaskAuthLog;
        boolean taskAuthLogContentIsEmpty = false;
        String taskAuthLogTitle = null;
        String taskAuthLogCreateTimeStr = null;
        String taskAuthLogCreateName = null;
        String taskAuthLogContent = null;
        int titleTextColor = 0;

        // Either the item bit or the full-refresh bit triggers a reread of all four fields.
        if ((dirtyFlags & 0x3L) != 0) {

            if (taskAuthLog != null) {
                // read taskAuthLog.createName
                taskAuthLogCreateName = taskAuthLog.getCreateName();
                // read taskAuthLog.title
                taskAuthLogTitle = taskAuthLog.getTitle();
                // read taskAuthLog.content
                taskAuthLogContent = taskAuthLog.getContent();
                // read taskAuthLog.createTimeStr
                taskAuthLogCreateTimeStr = taskAuthLog.getCreateTimeStr();
            }
            // read taskAuthLog.content.isEmpty()
            if (taskAuthLogContent != null) {
                taskAuthLogContentIsEmpty = taskAuthLogContent.isEmpty();
            }

            if (taskAuthLogContentIsEmpty) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }

            // title color depends on whether the content is empty
            titleTextColor = (taskAuthLogContentIsEmpty) ? ViewDataBinding.getColorFromResource(this.tvTitle, 2131099653) : ViewDataBinding.getColorFromResource(this.tvTitle, 2131099671);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.TextBindingAdapters.setText(this.tvCreateName, taskAuthLogCreateName);
            unnamed.TextBindingAdapters.setText(this.tvCreateTime, taskAuthLogCreateTimeStr);
            unnamed.TextBindingAdapters.setText(this.tvTitle, taskAuthLogTitle);
            // The color is set on every pass with the texts, so a row bound to a new log never
            // keeps the previous color.
            this.tvTitle.setTextColor(titleTextColor);
        }
    }
}
/* flag mapping
flag 0 (0x1L): taskAuthLog
flag 1 (0x2L): null
flag mapping end*/
