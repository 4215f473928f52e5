/*
 * Binds one TaskDetailNodeItem to a task-detail node row. It copies the item's texts into the
 * views, shows or hides the date, content and action groups based on the item's strings and flags,
 * and picks the status icon from its auth status. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and, if either one
 * was set, recomputes every value and applies all of them in one block. Nothing is observed, so
 * the row changes only when an item is set again or the binding is invalidated.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.raldaro.library.widget.DashLineView;
import com.wellalin.task.work.model.TaskDetailNodeItem;

public class ItemTaskDetailNodeBinding
            extends TaskDetailBindingBase{
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296449, 20);
        sViewsWithIds.put(2131297031, 21);
        sViewsWithIds.put(2131297105, 22);
        sViewsWithIds.put(2131297121, 23);
        sViewsWithIds.put(2131297132, 24);
        sViewsWithIds.put(2131297091, 25);
        sViewsWithIds.put(2131297115, 26);
        sViewsWithIds.put(2131296600, 27);
        sViewsWithIds.put(2131296654, 28);
    }
    /**
     * Only bits 0x1 (new item) and 0x2 (full invalidation) are stored here; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final View mboundView14;
    public final View mboundView16;
    public final View mboundView18;

    public ItemTaskDetailNodeBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills 29 slots: 20 to 28 come from the ids in sViewsWithIds, the rest from
        // the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ItemTaskDetailNodeBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DashLineView) bindings[20]
                , (Group) bindings[4]
                , (Group) bindings[8]
                , (ImageView) bindings[27]
                , (ImageView) bindings[12]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[25]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
        );
        this.mFinishDateGroup.setTag(null);
        this.mNodeDateText.setTag(null);
        this.mNodeExtraGroup.setTag(null);
        this.mStatusIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views at slots 14, 16 and 18 have no field in the base class and are held here; they
        // take the add, update and delete visibilities.
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mAskCountText.setTag(null);
        this.mContentText.setTag(null);
        this.mCreateNameText.setTag(null);
        this.mFeedCountText.setTag(null);
        this.mFinishDateTextView.setTag(null);
        this.mNodeDateTextView.setTag(null);
        this.mJobCountText.setTag(null);
        this.mLineTopGroup.setTag(null);
        this.mLineBottomGroup.setTag(null);
        this.mLineMiddleGroup.setTag(null);
        this.mSureGroup.setTag(null);
        this.mNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((TaskDetailNodeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(TaskDetailNodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed slots (it passes 0), so there is never a field
        // change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem during this pass sets a fresh bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailNodeItem item = mItem;
        String itemNodeFinishDateStr = null;
        long itemDirty = dirtyFlags & 0x3L;
        String itemAskCount;
        String itemContent;
        boolean itemSureNode;
        boolean itemUpdateNode;
        boolean itemDelNode;
        boolean itemAddNode;
        int finishDateVisibility;
        Drawable statusIcon;
        int contentVisibility;
        String itemName;
        String itemCreateName;
        String itemNodeDateStr;
        String itemFeedCount;
        int nodeDateVisibility;
        int sureNodeVisibility;
        String itemJobCount;
        int addNodeVisibility;
        int updateNodeVisibility;
        int delNodeVisibility;

        if (itemDirty != 0) {
            String itemAuthStatus;
            // A null item leaves every string null and every flag false. The row then shows empty
            // texts, hides the four action markers and the extra group, keeps the finish date,
            // content and node date visible, and picks the second status drawable.
            if(item != null) {
                itemNodeFinishDateStr = item.getNodeFinishDateStr();
                itemAskCount = item.getAskCount();
                itemJobCount = item.getJobCount();
                itemContent = item.getContent();
                itemAddNode = item.isAddNode();
                itemCreateName = item.getCreateName();
                itemNodeDateStr = item.getNodeDateStr();
                itemDelNode = item.isDelNode();
                itemFeedCount = item.getFeedCount();
                itemUpdateNode = item.isUpdateNode();
                itemAuthStatus = item.getAuthStatus();
                itemSureNode = item.isSureNode();
                itemName = item.getName();
            } else {
                itemAuthStatus = null;
                itemAskCount = null;
                itemJobCount = null;
                itemContent = null;
                itemName = null;
                itemCreateName = null;
                itemNodeDateStr = null;
                itemFeedCount = null;
                itemAddNode = false;
                itemDelNode = false;
                itemUpdateNode = false;
                itemSureNode = false;
            }
            // The higher bits ORed into the local copy below only record which branch each value
            // took in this pass; every later check tests only 0x3.
            if(itemDirty != 0) {
                if(itemAddNode) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemDelNode ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemUpdateNode ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= itemSureNode ? 0x8000L : 0x4000L;
            }
            // Only an empty string hides the finish date group: null counts as not empty, so a
            // missing date gives VISIBLE and "" gives GONE.
            boolean finishPlanEmpty = itemNodeFinishDateStr != null ? itemNodeFinishDateStr.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= finishPlanEmpty ? 0x20000L : 0x10000L;
            }
            // Content follows the same rule: "" hides mContentText, while null keeps it visible
            // with no text.
            boolean contentEmpty = itemContent != null ? itemContent.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= contentEmpty ? 0x200000L : 0x100000L;
            }
            // Each action flag maps straight to VISIBLE or GONE here, before the chain below
            // changes the flags, so these four visibilities reflect the item's own values.
            addNodeVisibility = itemAddNode ? View.VISIBLE : View.GONE;
            delNodeVisibility = itemDelNode ? View.VISIBLE : View.GONE;
            updateNodeVisibility = itemUpdateNode ? View.VISIBLE : View.GONE;
            sureNodeVisibility = itemSureNode ? View.VISIBLE : View.GONE;
            // A blank node date makes mNodeDateText INVISIBLE rather than GONE, so it keeps its
            // space in the layout; null leaves it VISIBLE.
            boolean nodeDateStrEmpty = itemNodeDateStr != null ? itemNodeDateStr.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= nodeDateStrEmpty ? 0x8L : 0x4L;
            }
            // Only the exact status string "2" selects the first drawable; any other status, or
            // null, selects the second.
            boolean authSuccess = itemAuthStatus != null ? itemAuthStatus.equals("2") : false;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= authSuccess ? 0x2000L : 0x1000L;
            }
            finishDateVisibility = finishPlanEmpty ? View.GONE : View.VISIBLE;
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            nodeDateVisibility = nodeDateStrEmpty ? View.INVISIBLE : View.VISIBLE;
            Context context = mStatusIcon.getContext();
            statusIcon = ContextUtils.getDrawable(context, authSuccess ? 2131230931 : 2131230930);
        } else {
            // Values set for a pass with neither bit set are never applied, because every later
            // step checks the same 0x3 bits.
            statusIcon = null;
            itemAskCount = null;
            itemJobCount = null;
            itemCreateName = null;
            itemNodeDateStr = null;
            itemContent = null;
            itemFeedCount = null;
            itemName = null;
            finishDateVisibility = 0;
            itemAddNode = false;
            itemDelNode = false;
            itemUpdateNode = false;
            itemSureNode = false;
            contentVisibility = 0;
            nodeDateVisibility = 0;
            addNodeVisibility = 0;
            delNodeVisibility = 0;
            updateNodeVisibility = 0;
            sureNodeVisibility = 0;
        }
        // the extra group is shown when any of the node actions is allowed
        if ((dirtyFlags & 0x3L) != 0) {
            // The three steps chain an OR through the locals: add forces update, update forces
            // delete and delete forces sure, so itemSureNode ends true if any of the four was
            // true. Example: add false, update true, delete false, sure false gives delete true,
            // then sure true, so the extra group is VISIBLE while delNodeVisibility, computed
            // earlier, stays GONE.
            if (itemAddNode) {
                itemUpdateNode = true;
            }
            dirtyFlags |= itemUpdateNode ? 0x800000L : 0x400000L;
        } else {
            itemUpdateNode = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemUpdateNode) {
                itemDelNode = true;
            }
            dirtyFlags |= itemDelNode ? 0x2000000L : 0x1000000L;
        } else {
            itemDelNode = false;
        }
        int nodeExtraVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemDelNode) {
                itemSureNode = true;
            }
            dirtyFlags |= itemSureNode ? 0x80000L : 0x40000L;
            nodeExtraVisibility = itemSureNode ? View.VISIBLE : View.GONE;
        } else {
            nodeExtraVisibility = 0;
        }

        // Every view is written in one block, so each rebind rewrites the whole row, including
        // texts that did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mFinishDateGroup.setVisibility(finishDateVisibility);
            this.mNodeDateText.setVisibility(nodeDateVisibility);
            this.mNodeExtraGroup.setVisibility(nodeExtraVisibility);
            ImageBindings.setImageDrawable(this.mStatusIcon, statusIcon);
            this.mboundView14.setVisibility(addNodeVisibility);
            this.mboundView16.setVisibility(updateNodeVisibility);
            this.mboundView18.setVisibility(delNodeVisibility);
            TextBindingAdapters.setText(this.mAskCountText, itemAskCount);
            TextBindingAdapters.setText(this.mContentText, itemContent);
            this.mContentText.setVisibility(contentVisibility);
            TextBindingAdapters.setText(this.mCreateNameText, itemCreateName);
            TextBindingAdapters.setText(this.mFeedCountText, itemFeedCount);
            TextBindingAdapters.setText(this.mFinishDateTextView, itemNodeFinishDateStr);
            TextBindingAdapters.setText(this.mNodeDateTextView, itemNodeDateStr);
            TextBindingAdapters.setText(this.mJobCountText, itemJobCount);
            // The line groups reuse the action visibilities: top follows add, middle follows
            // update, bottom follows delete.
            this.mLineTopGroup.setVisibility(addNodeVisibility);
            this.mLineBottomGroup.setVisibility(delNodeVisibility);
            this.mLineMiddleGroup.setVisibility(updateNodeVisibility);
            this.mSureGroup.setVisibility(sureNodeVisibility);
            TextBindingAdapters.setText(this.mNameText, itemName);
        }
    }

}
