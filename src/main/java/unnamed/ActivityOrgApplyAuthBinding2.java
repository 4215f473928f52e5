/*
 * Binds a screen that shows an AddMemberDetail application to an OrgApplyAuthViewModel. It shows
 * the applicant's name and reason, department and duty text, an included title layout, and
 * disagree and submit buttons whose visibility follows the auth status. Pending changes are bits
 * in mDirtyFlags: invalidateAll sets 0x20, setViewModel sets 0x10, and the LiveData observers
 * registered under local field ids 1 to 3 set 0x2, 0x4 and 0x8 through onFieldChange.
 * executeBindings takes and clears those bits under the lock, rereads only the view-model values
 * they cover, pushes them to the views, then runs the included title binding. Clicks arrive
 * through four ClickHandler instances, and handleClick routes their source ids to view-model
 * actions.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.AddMemberDetail;
import com.wellalin.task.work.model.LayoutTitle;

public class ActivityOrgApplyAuthBinding2 extends ActivityOrgApplyAuthBinding implements ClickHandler.ClickCallback {

    /**
     * Describes the one included layout, layout_title, which sits at bindings index 7 under the
     * root at index 0; 15 is the size of the whole bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to bindings indices 8 to 14, so mapBindings
     * can place them in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mRootLayout;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    /**
     * Bits of pending work: 0x1 title binding, 0x2 detail LiveData, 0x4 and 0x8 the LiveData
     * registered under ids 2 and 3, 0x10 new view model, 0x20 full rebind. It starts as all ones,
     * and the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0,
                new String[] { "layout_title" },
                new int[] { 7 },
                new int[] { 2131493073 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297052, 8);
        sViewsWithIds.put(2131296675, 9);
        sViewsWithIds.put(2131297131, 10);
        sViewsWithIds.put(2131296694, 11);
        sViewsWithIds.put(2131297110, 12);
        sViewsWithIds.put(2131296690, 13);
        sViewsWithIds.put(2131297175, 14);
    }

    public ActivityOrgApplyAuthBinding2(BindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 15-slot array, with indices as given in sIncludes and
        // sViewsWithIds; the other constructor casts these slots into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityOrgApplyAuthBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, ids 0 to 3, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LayoutTitleBinding) bindings[7]
                , (View) bindings[13]
                , (View) bindings[11]
                , (View) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
        );
        // Clears the tags that mapBindings used to find these bound views.
        this.btnDisagree.setTag(null);
        this.btnSubmit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.deptView.setTag(null);
        this.reasonView.setTag(null);
        this.nameView.setTag(null);
        this.dutyView.setTag(null);
        setRootTag(root);
        // Source ids: 1 department picker, 2 duty picker, 3 disagree dialog, 4 submit. mCallback2
        // carries id 4 and mCallback4 carries id 3, so the field numbers and the ids do not line
        // up.
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 4);
        this.mCallback3 = new ClickHandler(this, 2);
        this.mCallback4 = new ClickHandler(this, 3);
        // Sets the flags to 0x20 and schedules the first executeBindings, which is also what
        // attaches the button listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; pending work in the included title
        // binding also counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x20 alone is enough because every mask executeBindings
            // tests includes 0x20, so the next pass takes every branch.
            mDirtyFlags = 32;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration, and fieldId 0 from a
        // LiveData means its value changed. An unknown id returns false, meaning nothing needs
        // rebinding.
        switch (localFieldId) {
            case 0:
                return this.onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 1:
                return this.onChangeApplyDetail((MutableLiveData<AddMemberDetail>) object, fieldId);
            case 2:
                return this.onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 3:
                return this.onChangeStatusText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((OrgApplyAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrgApplyAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 makes executeBindings reread every value from the new view model and
            // re-register the LiveData objects it observes.
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Returns true only for fieldId 0 and marks 0x1, so the caller requests a rebind.
     */
    public final boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeApplyDetail(MutableLiveData<AddMemberDetail> applyDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Each branch reads mViewModel at click time and does nothing while it is null, so clicks
        // before setViewModel have no effect.
        switch (sourceId) {
            case 1: {
                OrgApplyAuthViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.showDeptPicker(view);
                }
                break;
            }
            case 2: {
                OrgApplyAuthViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.showDutyPicker(view);
                }
                break;
            }
            case 3: {
                OrgApplyAuthViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.showDisagreeDialog(view);
                }
                break;
            }
            case 4: {
                OrgApplyAuthViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.submit(view);
                }
                break;
            }
        }
    }

    /**
     * Called for local field id 2, the LiveData that executeBindings registers from
     * getDeptNameLiveData; bit 0x4 reruns only the department text.
     */
    public final boolean onChangeTitleText(MutableLiveData<String> authOrgName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called for local field id 3, registered from getDutyNameLiveData; bit 0x8 reruns only the
     * duty text.
     */
    public final boolean onChangeStatusText(MutableLiveData<String> statusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a change that arrives during
            // the rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrgApplyAuthViewModel viewModel = this.mViewModel;

        String applyName = null;
        String applyReason = null;
        MutableLiveData<String> deptNameLiveData = null;
        MutableLiveData<String> dutyNameLiveData = null;
        String deptName = null;
        boolean dutyEnabled = false;
        Drawable dutyEnabledJavaLangObjectNullArrowNullArrowNull = null;
        Drawable deptEnabledJavaLangObjectNullArrowNullArrowNull = null;
        boolean deptEnabled = false;
        String dutyName = null;
        MutableLiveData<AddMemberDetail> applyDetailLiveData = null;
        LayoutTitle layoutTitle = null;
        MutableLiveData<String> statusTextLiveData = null;
        String applyStatus = null;
        int buttonVisibility = 0;
        AddMemberDetail applyDetail = null;
        String statusText = null;

        if ((dirtyFlags & 0x3eL) != 0) {
            // read viewModel.detail
            if ((dirtyFlags & 0x32L) != 0) {
                applyDetailLiveData = viewModel != null ? viewModel.getDetailLiveData() : null;
                // Registering under id 1 moves observation to the current LiveData, or to none
                // when it is null; its changes come back as onFieldChange case 1.
                updateLiveDataRegistration(1, applyDetailLiveData);

                applyDetail = applyDetailLiveData != null ? applyDetailLiveData.getValue() : null;
                if (applyDetail != null) {
                    applyName = applyDetail.getApplyName();
                    applyReason = applyDetail.getApplyReason();
                    applyStatus = applyDetail.getAuthStatus();
                }

                boolean applyStatusEqualsJavaLangString1 = false;
                if (applyStatus != null) {
                    // Only the exact string "1" enables editing; a null detail, a null status or
                    // any other value such as "2" leaves the flag false.
                    applyStatusEqualsJavaLangString1 = applyStatus.equals("1");
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (applyStatusEqualsJavaLangString1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                dutyEnabled = applyStatusEqualsJavaLangString1;
                // 0 is View.VISIBLE and 8 is View.GONE: with status "1" both buttons show,
                // otherwise they are removed from the layout.
                buttonVisibility = applyStatusEqualsJavaLangString1 ? 0 : 8;
                // Both the department and duty views get the same drawable resource when status is
                // "1", and a null drawable otherwise.
                dutyEnabledJavaLangObjectNullArrowNullArrowNull = dutyEnabled ? ContextUtils.getDrawable(this.dutyView.getContext(), 2131230866) : null;

                deptEnabled = applyStatusEqualsJavaLangString1;
                deptEnabledJavaLangObjectNullArrowNullArrowNull = deptEnabled ? ContextUtils.getDrawable(this.deptView.getContext(), 2131230866) : null;
            }
            // read viewModel.deptName
            if ((dirtyFlags & 0x34L) != 0) {
                deptNameLiveData = viewModel != null ? viewModel.getDeptNameLiveData() : null;
                updateLiveDataRegistration(2, deptNameLiveData);

                deptName = deptNameLiveData != null ? deptNameLiveData.getValue() : null;
            }
            // read viewModel.title
            if ((dirtyFlags & 0x30L) != 0) {
                // The title is a plain value rather than LiveData, so it refreshes only on 0x10 or
                // 0x20.
                layoutTitle = viewModel != null ? viewModel.getTitle() : null;
            }
            // read viewModel.dutyName
            if ((dirtyFlags & 0x38L) != 0) {
                dutyNameLiveData = viewModel != null ? viewModel.getDutyNameLiveData() : null;
                updateLiveDataRegistration(3, dutyNameLiveData);

                dutyName = dutyNameLiveData != null ? dutyNameLiveData.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // The button listeners never change, so they are attached only on a full rebind
            // (0x20).
            this.btnDisagree.setOnClickListener(mCallback4);
            this.btnSubmit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnDisagree.setVisibility(buttonVisibility);
            this.btnSubmit.setVisibility(buttonVisibility);
            TextBindingAdapters.setDrawable(this.deptView, deptEnabledJavaLangObjectNullArrowNullArrowNull);
            // The department picker callback is passed together with deptEnabled, which follows
            // the status check above; the duty view below does the same with dutyEnabled.
            CompoundButtonBindings.setClickListener(this.deptView, mCallback1, deptEnabled);
            TextBindingAdapters.setText(this.reasonView, applyReason);
            TextBindingAdapters.setText(this.nameView, applyName);
            TextBindingAdapters.setDrawable(this.dutyView, dutyEnabledJavaLangObjectNullArrowNullArrowNull);
            CompoundButtonBindings.setClickListener(this.dutyView, mCallback3, dutyEnabled);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeTitle.setLayoutTitle(layoutTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapters.setText(this.deptView, deptName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapters.setText(this.dutyView, dutyName);
        }
        // Runs the included title binding's pending work now, so its views update in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.includeTitle);
    }
}
