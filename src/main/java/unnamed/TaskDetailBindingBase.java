/*
 * Keeps the views of two layouts in one binding type. The first constructor fills the first block
 * of fields, dashLine through mNameText, and the second fills the other block, btnTaskArrived
 * through tvTaskTrueTitle. Every view field is final, so each constructor must assign all of them:
 * it stores its own layout's views and sets the other block to null. A subclass picks the
 * constructor that matches the layout it inflates, and reading a field from the other block gives
 * null. The two variables, mItem and viewModel, are left for subclasses to fill.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.raldaro.library.widget.DashLineView;
import com.wellalin.task.work.model.TaskDetailNodeItem;
import androidx.databinding.ViewDataBinding;

/**
 * The binding base two layouts share under this name: ItemTaskDetailNodeBinding and TaskDetailBinding.
 * Each constructor fills the views of its own layout; the other layout's views stay null.
 */
public abstract class TaskDetailBindingBase extends ViewDataBinding {

    /**
     * Start of the first layout's views: they are set only by the first constructor and are null
     * under the second.
     */
    public final DashLineView dashLine;
    public final Group mFinishDateGroup;
    public final Group mNodeExtraGroup;
    public final ImageView imgMore;
    public final ImageView mStatusIcon;
    /**
     * The three mLine fields differ in type: mLineTopGroup is an ImageView, while mLineMiddleGroup
     * and mLineBottomGroup are TextViews.
     */
    public final ImageView mLineTopGroup;
    public final LinearLayout layoutOperation;
    public final TextView tvAsk;
    public final TextView mNodeDateText;
    public final TextView mAskCountText;
    public final TextView mContentText;
    public final TextView tvCreatorLabel;
    public final TextView tvFeedback;
    public final TextView mCreateNameText;
    public final TextView mFeedCountText;
    public final TextView mFinishDateTextView;
    public final TextView tvFinishTimeLabel;
    /**
     * tvFinishTimeLabel and tvFinishTimeLabel23 are separate views, each with its own constructor
     * slot.
     */
    public final TextView tvFinishTimeLabel23;
    public final TextView tvJob;
    public final TextView mNodeDateTextView;
    public final TextView mJobCountText;
    public final TextView mLineBottomGroup;
    public final TextView mLineMiddleGroup;
    public final TextView mSureGroup;
    public final TextView mNameText;
    /**
     * Start of the second layout's views: they are set only by the second constructor and are null
     * under the first.
     */
    public final androidx.constraintlayout.widget.Group btnTaskArrived;
    public final androidx.constraintlayout.widget.Group viewBottom;
    public final android.widget.ImageView btnTaskDeparture;
    public final android.widget.ImageView ivUploadPhotoIcon;
    public final android.widget.ImageView ivAnswerEmptyIcon;
    public final android.widget.ImageView btnTaskUploadPhoto;
    public final android.widget.ImageView btnViewPhoto;
    public final android.widget.ImageView ivTaskArrivedIcon;
    public final android.widget.ImageView ivTaskDepartureIcon;
    public final android.widget.ImageView btnAnswerSubmit;
    /**
     * A nested LayoutTitleBinding, not a view. It is null under the first constructor, so any call
     * through it needs the second layout.
     */
    public final unnamed.LayoutTitleBinding layoutTitle;
    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    public final android.view.View ivViewPhotoIcon;
    public final androidx.recyclerview.widget.RecyclerView remark;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout btnTaskState;
    public final com.wellalin.task.work.widget.LockableNestedScrollView scrollView;
    public final android.widget.ProgressBar emptyView;
    public final android.widget.TextView multi;
    public final android.widget.TextView ivDetailRemarkIcon;
    public final android.widget.TextView contentViews;
    public final android.widget.TextView remainTime;
    public final android.widget.TextView singleOrMulti;
    /**
     * ivTaskTrueAddress here and tvTaskTrueAddress below are two distinct TextViews with separate
     * constructor slots, and each must be given its own view.
     */
    public final android.widget.TextView ivTaskTrueAddress;
    public final android.widget.TextView ivTaskTrueIcon;
    public final android.widget.TextView taskAddress;
    public final android.widget.TextView taskDateAddBegin;
    public final android.widget.TextView answerView;
    public final android.widget.TextView taskDateAddEnd;
    public final android.widget.TextView taskMoneyBonus;
    public final android.widget.TextView tvTaskTrueBasis;
    public final android.widget.TextView tvTaskTrueDistance;
    public final android.widget.TextView tvTaskTrueAddress;
    public final android.widget.TextView tvTaskTrueName;
    public final android.widget.TextView tvTaskTrueTitle;
    /**
     * Neither constructor assigns mItem, so it stays null until a subclass sets it.
     */
    protected TaskDetailNodeItem mItem;
    /**
     * Also left null here. getViewModel returns only what a subclass stores, since setViewModel in
     * this class has an empty body.
     */
    protected TaskDetailViewModel viewModel;

    /**
     * Constructor for the first layout. The view parameters follow the field order of the first
     * block, and localFieldCount is passed to ViewDataBinding unchanged as its count of observed
     * local fields.
     */
    protected TaskDetailBindingBase(Object bindingComponent, View root, int localFieldCount, DashLineView dashLine, Group mFinishDateGroup, Group mNodeExtraGroup, ImageView imgMore, ImageView mStatusIcon, ImageView mLineTopGroup, LinearLayout layoutOperation, TextView tvAsk, TextView mNodeDateText, TextView mAskCountText, TextView mContentText, TextView tvCreatorLabel, TextView tvFeedback, TextView mCreateNameText, TextView mFeedCountText, TextView mFinishDateTextView, TextView tvFinishTimeLabel, TextView tvFinishTimeLabel23, TextView tvJob, TextView mNodeDateTextView, TextView mJobCountText, TextView mLineBottomGroup, TextView mLineMiddleGroup, TextView mSureGroup, TextView mNameText) {
        super(bindingComponent, root, localFieldCount);
        this.dashLine = dashLine;
        this.mFinishDateGroup = mFinishDateGroup;
        this.mNodeExtraGroup = mNodeExtraGroup;
        this.imgMore = imgMore;
        this.mStatusIcon = mStatusIcon;
        this.mLineTopGroup = mLineTopGroup;
        this.layoutOperation = layoutOperation;
        this.tvAsk = tvAsk;
        this.mNodeDateText = mNodeDateText;
        this.mAskCountText = mAskCountText;
        this.mContentText = mContentText;
        this.tvCreatorLabel = tvCreatorLabel;
        this.tvFeedback = tvFeedback;
        this.mCreateNameText = mCreateNameText;
        this.mFeedCountText = mFeedCountText;
        this.mFinishDateTextView = mFinishDateTextView;
        this.tvFinishTimeLabel = tvFinishTimeLabel;
        this.tvFinishTimeLabel23 = tvFinishTimeLabel23;
        this.tvJob = tvJob;
        this.mNodeDateTextView = mNodeDateTextView;
        this.mJobCountText = mJobCountText;
        this.mLineBottomGroup = mLineBottomGroup;
        this.mLineMiddleGroup = mLineMiddleGroup;
        this.mSureGroup = mSureGroup;
        this.mNameText = mNameText;
        // Java requires every final field to be assigned exactly once on each constructor path, so
        // the second layout's fields get an explicit null here. None of them can be given a view
        // later.
        this.btnTaskArrived = null;
        this.viewBottom = null;
        this.btnTaskDeparture = null;
        this.ivUploadPhotoIcon = null;
        this.ivAnswerEmptyIcon = null;
        this.btnTaskUploadPhoto = null;
        this.btnViewPhoto = null;
        this.ivTaskArrivedIcon = null;
        this.ivTaskDepartureIcon = null;
        this.btnAnswerSubmit = null;
        this.layoutTitle = null;
        this.ivViewPhotoIcon = null;
        this.remark = null;
        this.rootLayout = null;
        this.btnTaskState = null;
        this.scrollView = null;
        this.emptyView = null;
        this.multi = null;
        this.ivDetailRemarkIcon = null;
        this.contentViews = null;
        this.remainTime = null;
        this.singleOrMulti = null;
        this.ivTaskTrueAddress = null;
        this.ivTaskTrueIcon = null;
        this.taskAddress = null;
        this.taskDateAddBegin = null;
        this.answerView = null;
        this.taskDateAddEnd = null;
        this.taskMoneyBonus = null;
        this.tvTaskTrueBasis = null;
        this.tvTaskTrueDistance = null;
        this.tvTaskTrueAddress = null;
        this.tvTaskTrueName = null;
        this.tvTaskTrueTitle = null;
    }

    /**
     * Constructor for the second layout. Its parameters, in field order, fill btnTaskArrived
     * through tvTaskTrueTitle, and localFieldCount again goes to the base unchanged.
     */
    protected TaskDetailBindingBase(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Group btnTaskArrived, androidx.constraintlayout.widget.Group viewBottom, android.widget.ImageView btnTaskDeparture, android.widget.ImageView ivUploadPhotoIcon, android.widget.ImageView ivAnswerEmptyIcon, android.widget.ImageView btnTaskUploadPhoto, android.widget.ImageView btnViewPhoto, android.widget.ImageView ivTaskArrivedIcon, android.widget.ImageView ivTaskDepartureIcon, android.widget.ImageView btnAnswerSubmit, unnamed.LayoutTitleBinding layoutTitle, android.view.View ivViewPhotoIcon, androidx.recyclerview.widget.RecyclerView remark, com.scwang.smartrefresh.layout.SmartRefreshLayout rootLayout, androidx.constraintlayout.widget.ConstraintLayout btnTaskState, com.wellalin.task.work.widget.LockableNestedScrollView scrollView, android.widget.ProgressBar emptyView, android.widget.TextView multi, android.widget.TextView ivDetailRemarkIcon, android.widget.TextView contentViews, android.widget.TextView remainTime, android.widget.TextView singleOrMulti, android.widget.TextView ivTaskTrueAddress, android.widget.TextView ivTaskTrueIcon, android.widget.TextView taskAddress, android.widget.TextView taskDateAddBegin, android.widget.TextView answerView, android.widget.TextView taskDateAddEnd, android.widget.TextView taskMoneyBonus, android.widget.TextView tvTaskTrueBasis, android.widget.TextView tvTaskTrueDistance, android.widget.TextView tvTaskTrueAddress, android.widget.TextView tvTaskTrueName, android.widget.TextView tvTaskTrueTitle) {
        super(bindingComponent, root, localFieldCount);
        // The first layout's fields are nulled here under the same final-field rule, so with this
        // constructor dashLine and the rest of that block read as null.
        this.dashLine = null;
        this.mFinishDateGroup = null;
        this.mNodeExtraGroup = null;
        this.imgMore = null;
        this.mStatusIcon = null;
        this.mLineTopGroup = null;
        this.layoutOperation = null;
        this.tvAsk = null;
        this.mNodeDateText = null;
        this.mAskCountText = null;
        this.mContentText = null;
        this.tvCreatorLabel = null;
        this.tvFeedback = null;
        this.mCreateNameText = null;
        this.mFeedCountText = null;
        this.mFinishDateTextView = null;
        this.tvFinishTimeLabel = null;
        this.tvFinishTimeLabel23 = null;
        this.tvJob = null;
        this.mNodeDateTextView = null;
        this.mJobCountText = null;
        this.mLineBottomGroup = null;
        this.mLineMiddleGroup = null;
        this.mSureGroup = null;
        this.mNameText = null;
        // Each argument goes to the field of the same name. Many parameters share a type, so a
        // swapped argument still compiles; the call order must match the parameter list exactly.
        this.btnTaskArrived = btnTaskArrived;
        this.viewBottom = viewBottom;
        this.btnTaskDeparture = btnTaskDeparture;
        this.ivUploadPhotoIcon = ivUploadPhotoIcon;
        this.ivAnswerEmptyIcon = ivAnswerEmptyIcon;
        this.btnTaskUploadPhoto = btnTaskUploadPhoto;
        this.btnViewPhoto = btnViewPhoto;
        this.ivTaskArrivedIcon = ivTaskArrivedIcon;
        this.ivTaskDepartureIcon = ivTaskDepartureIcon;
        this.btnAnswerSubmit = btnAnswerSubmit;
        this.layoutTitle = layoutTitle;
        this.ivViewPhotoIcon = ivViewPhotoIcon;
        this.remark = remark;
        this.rootLayout = rootLayout;
        this.btnTaskState = btnTaskState;
        this.scrollView = scrollView;
        this.emptyView = emptyView;
        this.multi = multi;
        this.ivDetailRemarkIcon = ivDetailRemarkIcon;
        this.contentViews = contentViews;
        this.remainTime = remainTime;
        this.singleOrMulti = singleOrMulti;
        this.ivTaskTrueAddress = ivTaskTrueAddress;
        this.ivTaskTrueIcon = ivTaskTrueIcon;
        this.taskAddress = taskAddress;
        this.taskDateAddBegin = taskDateAddBegin;
        this.answerView = answerView;
        this.taskDateAddEnd = taskDateAddEnd;
        this.taskMoneyBonus = taskMoneyBonus;
        this.tvTaskTrueBasis = tvTaskTrueBasis;
        this.tvTaskTrueDistance = tvTaskTrueDistance;
        this.tvTaskTrueAddress = tvTaskTrueAddress;
        this.tvTaskTrueName = tvTaskTrueName;
        this.tvTaskTrueTitle = tvTaskTrueTitle;
    }

    /** A variable of the other layout only; like setVariable, a binding without it ignores it. */
    public void setViewModel(TaskDetailViewModel value) {
    }

    /**
     * Returns the protected field, which stays null unless a subclass assigns it.
     */
    public TaskDetailViewModel getViewModel() {
        return viewModel;
    }
}

