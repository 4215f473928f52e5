/*
 * Binds a task-detail screen's views to a TaskDetailViewModel through Android data binding. The
 * constructor resolves 35 view slots, including an included title layout at slot 15, installs a
 * click callback and marks everything stale. Each observed value has a local field id from 0 to
 * 15: fifteen LiveData of the view model plus the included title binding. A change reported
 * through onFieldChange sets bit 1 << id in mDirtyFlags, while setViewModel and invalidateAll set
 * two higher bits. executeBindings snapshots and clears the flags under the object lock. It then
 * re-reads only the groups whose bits are set, writes the values into views and binding adapters,
 * and finally runs the included title binding.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.wellalin.task.work.model.LayoutTitle;

/**
 * Receives clicks through ClickCallback.ClickCallbackListener; the view fields and viewModel come
 * from the base class.
 */
public class TaskDetailBinding extends TaskDetailBindingBase implements ClickCallback.ClickCallbackListener {

    /**
     * Describes the single included layout: inside the view at slot 0, layout_title occupies slot
     * 15 of the 35-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {15}, new int[] {R.layout.layout_title});
        // Views that have ids but no binding expressions, mapped to slots 16 to 34 so that the
        // base constructor can receive them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 16);
        sViewsWithIds.put(R.id.answerView, 17);
        sViewsWithIds.put(R.id.ivTaskTrueIcon, 18);
        sViewsWithIds.put(R.id.tvTaskTrueName, 19);
        sViewsWithIds.put(R.id.ivTaskTrueAddress, 20);
        sViewsWithIds.put(R.id.tvTaskTrueAddress, 21);
        sViewsWithIds.put(R.id.contentViews, 22);
        sViewsWithIds.put(R.id.ivDetailRemarkIcon, 23);
        sViewsWithIds.put(R.id.remark, 24);
        sViewsWithIds.put(R.id.ivViewPhotoIcon, 25);
        sViewsWithIds.put(R.id.btnViewPhoto, 26);
        sViewsWithIds.put(R.id.btnTaskUploadPhoto, 27);
        sViewsWithIds.put(R.id.btnTaskArrived, 28);
        sViewsWithIds.put(R.id.btnTaskDeparture, 29);
        sViewsWithIds.put(R.id.ivTaskArrivedIcon, 30);
        sViewsWithIds.put(R.id.ivTaskDepartureIcon, 31);
        sViewsWithIds.put(R.id.ivUploadPhotoIcon, 32);
        sViewsWithIds.put(R.id.ivAnswerEmptyIcon, 33);
        sViewsWithIds.put(R.id.viewBottom, 34);
    }
    // views
    public final android.widget.LinearLayout layoutContainer;
    // listeners
    public final ClickListener clickCallback;

    public TaskDetailBinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills the 35 slots using sIncludes and sViewsWithIds before
        // delegating to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public TaskDetailBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids that onFieldChange handles. Each cast must match the
        // view type at its slot, so moving a view in the layout requires changing these indices
        // together.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[13]
            , (unnamed.LayoutTitleBinding) bindings[15]
            , (android.view.View) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.wellalin.task.work.widget.LockableNestedScrollView) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the views bound by expressions once their slots have been read into
        // fields.
        this.btnAnswerSubmit.setTag(null);
        this.rootLayout.setTag(null);
        this.btnTaskState.setTag(null);
        this.emptyView.setTag(null);
        // layoutContainer is the one bound view held in this class rather than in the base, and it
        // comes from slot 2.
        this.layoutContainer = (android.widget.LinearLayout) bindings[2];
        this.layoutContainer.setTag(null);
        this.multi.setTag(null);
        this.remainTime.setTag(null);
        this.singleOrMulti.setTag(null);
        this.taskAddress.setTag(null);
        this.taskDateAddBegin.setTag(null);
        this.taskDateAddEnd.setTag(null);
        this.taskMoneyBonus.setTag(null);
        this.tvTaskTrueBasis.setTag(null);
        this.tvTaskTrueDistance.setTag(null);
        this.tvTaskTrueTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // Replaces the all-ones initial mDirtyFlags with just the invalidateAll bit. Every group
        // mask in executeBindings contains that bit, so the first pass reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending while any dirty bit is set or the included title binding has its own
        // pending changes. The lock matches the one used by every writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 131072 is 0x20000, the invalidateAll bit. Assigning it drops the other bits, but
            // this bit alone already selects every group.
            mDirtyFlags = 131072;
        }
        // The included title tracks its own flags, so it has to be invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId k corresponds to dirty bit 1 << k; for example, 0 is contentText, 13 is
        // type and 15 is attachmentName. Each cast must match what is registered under that id in
        // executeBindings, and ids outside 0-15 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeStatus((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeLayoutTitle((unnamed.LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangeRemindTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeNodeTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeAuthRemark((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeNodeRemark((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeRejectReason((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeNodeAddress((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeNodeContact((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeEndTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeType((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeStartTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeAttachmentName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title observes its LiveData with the same owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted here; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setViewModel((TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(TaskDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The viewModel bit is part of every group mask, so the next pass re-reads every
            // LiveData from the new model and re-registers its observers.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is left out of the 0x3fffb mask in executeBindings, so a title-only change skips the
     * value-reading block and is handled by the included binding's own execution.
     */
    public final boolean onChangeLayoutTitle(unnamed.LayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every onChange handler here, only fieldId 0 sets the bit and returns true; any other id
     * is ignored.
     */
    public final boolean onChangeAttachmentName(androidx.lifecycle.MutableLiveData<String> AttachmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNodeTitle(androidx.lifecycle.MutableLiveData<String> NodeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNodeRemark(androidx.lifecycle.MutableLiveData<String> NodeRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(int callbackId, CallbackSource source) {
        // Copies the field to a local before the null check and call. Nothing happens when no view
        // model is set.
        TaskDetailViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull0 = viewModel  != null;
        if (viewModelNotNull0) {
            viewModel .refresh();
        }
    }
    public final boolean onChangeChecked(androidx.lifecycle.MutableLiveData<Boolean> Checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentText(androidx.lifecycle.MutableLiveData<String> ContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAuthRemark(androidx.lifecycle.MutableLiveData<String> AuthRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEndTime(androidx.lifecycle.MutableLiveData<String> EndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(androidx.lifecycle.MutableLiveData<Integer> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The type bit feeds both the combined status/type group and progressMax, which is why it
     * appears in masks 0x32002 and 0x32000.
     */
    public final boolean onChangeType(androidx.lifecycle.MutableLiveData<Integer> Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNodeAddress(androidx.lifecycle.MutableLiveData<String> NodeAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNodeContact(androidx.lifecycle.MutableLiveData<String> NodeContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRejectReason(androidx.lifecycle.MutableLiveData<String> RejectReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRemindTime(androidx.lifecycle.MutableLiveData<String> RemindTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStartTime(androidx.lifecycle.MutableLiveData<String> StartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskDetailViewModel viewModel = this.viewModel;
        String contentTextConvid = null;
        LayoutTitle title = null;
        int visibility = 0;
        Drawable statusImageRes = null;
        int progressMax = 0;
        int progressProgress = 0;
        boolean refreshingGetValue4 = false;
        String statusText = null;
        String rejectReasonGetValue8 = null;
        String nodeTitleGetValue5 = null;
        String authRemarkGetValue6 = null;
        String nodeAddressGetValue9 = null;
        String startTimeGetValue14 = null;
        String nodeContactGetValue11 = null;
        String endTimeGetValue12a = null;
        String attachmentNameGetValue15 = null;
        String nodeRemarkGetValue7 = null;
        String remindTimeGetValue3 = null;

        // 0x3fffb covers bits 0 to 17 except the layoutTitle bit, so this block is skipped only
        // when nothing but the title (or nothing at all) is dirty.
        if ((dirtyFlags & 0x3fffbL) != 0) {


                // Each group mask is the field's own bit plus 0x10000 (viewModel) and 0x20000
                // (invalidateAll). For example, 0x30001 re-reads contentText when it changed, when
                // the model was replaced, or on a full invalidation.
                if ((dirtyFlags & 0x30001L) != 0) {
                    LiveData<String> contentText = null;
                    if (viewModel != null) {
                        // read viewModel.contentText
                        contentText = viewModel.getContentText();
                    }
                    // Registering under id 0 moves the observer to the current LiveData, or to
                    // none when viewModel is null. The text then gets the fixed prefix, and a null
                    // value is appended as "null" by string concatenation.
                    updateLiveDataRegistration(0, contentText);
                    // read ("子任务") + contentText.getValue()
                    contentTextConvid = ("子任务") + (contentText != null ? contentText.getValue() : null);
                }
                // status and type are read together because the text and the image depend on both.
                // For example, status 3 and type 5 give "3/5".
                if ((dirtyFlags & 0x32002L) != 0) {
                    LiveData<Integer> status = null;
                    LiveData<Integer> type = null;
                    if (viewModel != null) {
                        // read viewModel.status
                        status = viewModel.getStatus();
                        // read viewModel.type
                        type = viewModel.getType();
                    }
                    updateLiveDataRegistration(1, status);
                    updateLiveDataRegistration(13, type);
                    // read status.getValue()
                    Integer statusGetValue15a = status != null ? status.getValue() : null;
                    // read type.getValue()
                    Integer typeGetValue13a = type != null ? type.getValue() : null;
                    // Narrower sub-masks restrict updates: progress is recomputed only when
                    // status, the model or invalidateAll is dirty, and safeUnbox maps null to 0.
                    if ((dirtyFlags & 0x30002L) != 0) {
                        progressProgress = ViewDataBinding.safeUnbox(statusGetValue15a);
                    }
                    // read status.getValue() + ("/")
                    statusText = (statusGetValue15a) + ("/");
                    // read status.getValue() == type.getValue()
                    boolean progressVisible = statusGetValue15a == typeGetValue13a;
                    if((dirtyFlags & 0x32002L) != 0) {
                        if(progressVisible) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read (status.getValue() + ("/")) + type.getValue()
                    statusText = (statusText) + (typeGetValue13a);
                    // The button image is one of two drawable resources, chosen by whether status
                    // and type compare equal.
                    statusImageRes = DrawableLoader.getDrawable(this.btnTaskState.getContext(), progressVisible ? 2131230929 : 2131230928);
                    if ((dirtyFlags & 0x32000L) != 0) {
                        progressMax = ViewDataBinding.safeUnbox(typeGetValue13a);
                    }
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    LiveData<String> remindTime = null;
                    if (viewModel != null) {
                        remindTime = viewModel.getRemindTime();
                    }
                    updateLiveDataRegistration(3, remindTime);
                    // read remindTime.getValue()
                    remindTimeGetValue3 = remindTime != null ? remindTime.getValue() : null;
                }
                // The title is read without a LiveData registration, so it refreshes only when the
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.layoutTitle
                        title = viewModel.getLayoutTitle();
                    }
                }

                if ((dirtyFlags & 0x30080L) != 0) {
                    LiveData<String> nodeRemark = null;
                    if (viewModel != null) {
                        nodeRemark = viewModel.getNodeRemark();
                    }
                    updateLiveDataRegistration(7, nodeRemark);
                    // read nodeRemark.getValue()
                    nodeRemarkGetValue7 = nodeRemark != null ? nodeRemark.getValue() : null;
                }
                if ((dirtyFlags & 0x30100L) != 0) {
                    LiveData<String> rejectReason = null;
                    if (viewModel != null) {
                        rejectReason = viewModel.getRejectReason();
                    }
                    updateLiveDataRegistration(8, rejectReason);
                    // read rejectReason.getValue()
                    rejectReasonGetValue8 = rejectReason != null ? rejectReason.getValue() : null;
                }
                // A null checked value unboxes to false and gives INVISIBLE, which hides
                // taskDateAddEnd while keeping its layout space.
                if ((dirtyFlags & 0x30400L) != 0) {
                    LiveData<Boolean> checked = null;
                    if (viewModel != null) {
                        checked = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(10, checked);
                    // read checked.getValue()
                    boolean checkedGetValue10 = ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null);
                    if((dirtyFlags & 0x30400L) != 0) {
                        if(checkedGetValue10) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read checked.getValue() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    visibility = checkedGetValue10 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    LiveData<String> nodeContact = null;
                    if (viewModel != null) {
                        nodeContact = viewModel.getNodeContact();
                    }
                    updateLiveDataRegistration(11, nodeContact);
                    // read nodeContact.getValue()
                    nodeContactGetValue11 = nodeContact != null ? nodeContact.getValue() : null;
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    LiveData<String> endTime = null;
                    if (viewModel != null) {
                        endTime = viewModel.getEndTime();
                    }
                    updateLiveDataRegistration(12, endTime);
                    // read endTime.getValue()
                    endTimeGetValue12a = endTime != null ? endTime.getValue() : null;
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                    LiveData<String> startTime = null;
                    if (viewModel != null) {
                        startTime = viewModel.getStartTime();
                    }
                    updateLiveDataRegistration(14, startTime);
                    // read startTime.getValue()
                    startTimeGetValue14 = startTime != null ? startTime.getValue() : null;
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                    LiveData<String> attachmentName = null;
                    if (viewModel != null) {
                        attachmentName = viewModel.getAttachmentName();
                    }
                    updateLiveDataRegistration(15, attachmentName);
                    // read attachmentName.getValue()
                    attachmentNameGetValue15 = attachmentName != null ? attachmentName.getValue() : null;
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                    LiveData<String> authRemark = null;
                    if (viewModel != null) {
                        authRemark = viewModel.getAuthRemark();
                    }
                    updateLiveDataRegistration(6, authRemark);
                    // read authRemark.getValue()
                    authRemarkGetValue6 = authRemark != null ? authRemark.getValue() : null;
                }
                // A null refreshing value unboxes to false.
                if ((dirtyFlags & 0x30010L) != 0) {
                    LiveData<Boolean> refreshing = null;
                    if (viewModel != null) {
                        refreshing = viewModel.getRefreshing();
                    }
                    updateLiveDataRegistration(4, refreshing);
                    // read refreshing.getValue()
                    refreshingGetValue4 = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                    LiveData<String> nodeTitle = null;
                    if (viewModel != null) {
                        nodeTitle = viewModel.getNodeTitle();
                    }
                    updateLiveDataRegistration(5, nodeTitle);
                    // read nodeTitle.getValue()
                    nodeTitleGetValue5 = nodeTitle != null ? nodeTitle.getValue() : null;
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    LiveData<String> nodeAddress = null;
                    if (viewModel != null) {
                        nodeAddress = viewModel.getNodeAddress();
                    }
                    updateLiveDataRegistration(9, nodeAddress);
                    // read nodeAddress.getValue()
                    nodeAddressGetValue9 = nodeAddress != null ? nodeAddress.getValue() : null;
                }
        }
        // Views are written only for dirty groups. Locals left at their defaults belong to skipped
        // groups and are never applied.
        if ((dirtyFlags & 0x32002L) != 0) {
            ImageBindings.setDrawable(this.btnTaskState, statusImageRes);
            TextBindingAdapters.setText(this.tvTaskTrueTitle, statusText);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.layoutTitle.setTitle(title);
        }
        // Runs only on invalidateAll passes, including the first one: it enables btnAnswerSubmit
        // and attaches clickCallback to rootLayout.
        if ((dirtyFlags & 0x20000L) != 0) {
            ImageBinder.setEnabled(this.btnAnswerSubmit, true);
            ButtonBindingAdapters.bindListeners(this.rootLayout, this.clickCallback, null);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            ButtonBindingAdapters.applyState(this.rootLayout, refreshingGetValue4, false, false);
        }
        // The max and progress of emptyView come from type and status respectively and are updated
        // independently.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.emptyView.setMax(progressMax);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.emptyView.setProgress(progressProgress);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            TextBindingAdapters.setText(this.multi, rejectReasonGetValue8);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextBindingAdapters.setText(this.remainTime, startTimeGetValue14);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextBindingAdapters.setText(this.singleOrMulti, remindTimeGetValue3);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            TextBindingAdapters.setText(this.taskAddress, nodeContactGetValue11);
        }
        // taskAddress takes its text from nodeContact and a drawable keyed on nodeAddress, each
        // under its own bit.
        if ((dirtyFlags & 0x30200L) != 0) {
            ViewBindingAdapters.setPriorityDrawable(this.taskAddress, nodeAddressGetValue9);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            TextBindingAdapters.setText(this.taskDateAddBegin, nodeRemarkGetValue7);
        }
        // taskDateAddBegin takes its text from nodeRemark and its background from nodeTitle.
        if ((dirtyFlags & 0x30020L) != 0) {
            ViewBindingAdapters.setLevelBackground(this.taskDateAddBegin, nodeTitleGetValue5);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextBindingAdapters.setText(this.taskDateAddEnd, contentTextConvid);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.taskDateAddEnd.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            TextBindingAdapters.setText(this.taskMoneyBonus, endTimeGetValue12a);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            TextBindingAdapters.setText(this.tvTaskTrueBasis, attachmentNameGetValue15);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextBindingAdapters.setText(this.tvTaskTrueDistance, authRemarkGetValue6);
        }
        // The included title binding is executed on every pass, whether or not any flag here was
        // set.
        ViewDataBinding.executeBindingsOn(layoutTitle);

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: contentText
        0x2L: status
        0x4L: layoutTitle
        0x8L: remindTime
        0x10L: refreshing
        0x20L: nodeTitle
        0x40L: authRemark
        0x80L: nodeRemark
        0x100L: rejectReason
        0x200L: nodeAddress
        0x400L: checked
        0x800L: nodeContact
        0x1000L: endTime
        0x2000L: type
        0x4000L: startTime
        0x8000L: attachmentName
        0x10000L: viewModel
        0x20000L: invalidateAll
        0x40000L: !checked
        0x80000L: checked
        0x100000L: status != type
        0x200000L: status == type
    */

}
