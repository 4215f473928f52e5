/*
 * Binds one TaskStatisticRanking to a ranking row: an avatar image plus department and user name
 * texts. setTaskStatisticRanking dirties bit 0x1 and invalidateAll dirties bit 0x2.
 * executeBindings copies and clears the mask under the lock and, when either bit is set, rereads
 * the three fields and writes them all. The row observes nothing, so edits inside the item appear
 * only when it is set again or the binding is invalidated.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.TaskStatisticRanking;

public class ItemTaskStatisticRankBinding extends BaseTaskStatisticRankingBinding {

    // 定义好的资源ID
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 4 and 5 are views located by id; slots 1 to 3 come from layout tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(2131297046, 4);
        sViewsWithIds.put(2131297068, 5);
    }

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public ItemTaskStatisticRankBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in total, with the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemTaskStatisticRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        this.ivAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeptName.setTag(null);
        this.tvUserName.setTag(null);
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
        // Only variable id 1 is accepted; any other id is ignored and reports false.
        if (1 == variableId) {
            setTaskStatisticRanking((TaskStatisticRanking) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskStatisticRanking(TaskStatisticRanking taskStatisticRanking) {
        this.mTaskStatisticRanking = taskStatisticRanking;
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
        TaskStatisticRanking taskStatisticRanking = this.mTaskStatisticRanking;
        String taskStatisticRankingUserName = null;
        String taskStatisticRankingAvatarUrl = null;
        String taskStatisticRankingDeptName = null;

        // Bit 0x1 (new item) and bit 0x2 (full refresh) both lead to the same full reread.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, all three values stay null and are still passed to the setters
            // below.
            if (taskStatisticRanking != null) {
                // read taskStatisticRanking.userName
                taskStatisticRankingUserName = taskStatisticRanking.getUserName();
                // read taskStatisticRanking.avatarUrl
                taskStatisticRankingAvatarUrl = taskStatisticRanking.getAvatarUrl();
                // read taskStatisticRanking.deptName
                taskStatisticRankingDeptName = taskStatisticRanking.getDeptName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is resolved from the avatar view's context on each pass and
            // passed with the URL.
            unnamed.ImageBinder.loadImage(this.ivAvatar, taskStatisticRankingAvatarUrl, unnamed.ContextUtils.getDrawable(this.ivAvatar.getContext(), 2131230869), 3);
            unnamed.TextBindingAdapters.setText(this.tvDeptName, taskStatisticRankingDeptName);
            unnamed.TextBindingAdapters.setText(this.tvUserName, taskStatisticRankingUserName);
        }
    }
}
/* flag mapping
flag 0 (0x1L): taskStatisticRanking
flag 1 (0x2L): null
flag mapping end*/
