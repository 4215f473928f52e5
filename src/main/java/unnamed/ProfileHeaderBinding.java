/*
 * Binds a HomeViewModel to a profile header: avatar, name, a department-or-duty line, company name
 * or a company panel, nine clickable entries, and an included title layout. It watches two
 * sources, the included title binding (local field 0) and the view model's login user LiveData
 * (local field 1), and records every change as a bit in mDirtyFlags. executeBindings takes those
 * bits under the instance lock, derives visibility and text from the current LoginUser, pushes the
 * layout title into the included binding, and finally runs that binding's own pending work. Clicks
 * from all nine entries go through one onClick that hands the clicked view's id to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.model.LoginUser;

public class ProfileHeaderBinding extends ProfileHeaderBindingBase
        implements ClickCallbackImpl.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen bindings in total; the root at index 0 includes one layout, which fills index
        // 13 and is identified by a fixed layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"layout_title_home"},
                new int[]{13},
                new int[]{2131493075});
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * Each listener is a ClickCallbackImpl carrying a source id equal to its number, which is what
     * onClick switches on.
     */
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener9;
    /**
     * Bits: 0x1 title binding changed, 0x2 login user LiveData changed, 0x4 view model set, 0x8
     * full invalidation; higher bits are only added inside executeBindings. -1 keeps the header
     * pending until its first pass.
     */
    public long mDirtyFlags = -1;

    public ProfileHeaderBinding(@NonNull BindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds));
    }

    public ProfileHeaderBinding(BindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2, (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[6], (LayoutTitleBinding3) bindings[13],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[11]);
        this.mboundView21.setTag(null);
        this.mboundView31.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvJob.setTag(null);
        this.tvMyJoinStatus.setTag(null);
        this.tvMyCompany.setTag(null);
        this.tvWorkNames.setTag(null);
        this.tvNumbers.setTag(null);
        this.tvMyScope.setTag(null);
        setRootTag(root);
        // Listeners are built once here but only attached in executeBindings when the 0x8 bit is
        // set, so they are attached once per full invalidation.
        this.clickListener7 = new ClickCallbackImpl(this, 7);
        this.clickListener5 = new ClickCallbackImpl(this, 5);
        this.clickListener3 = new ClickCallbackImpl(this, 3);
        this.clickListener1 = new ClickCallbackImpl(this, 1);
        this.clickListener8 = new ClickCallbackImpl(this, 8);
        this.clickListener6 = new ClickCallbackImpl(this, 6);
        this.clickListener4 = new ClickCallbackImpl(this, 4);
        this.clickListener2 = new ClickCallbackImpl(this, 2);
        this.clickListener9 = new ClickCallbackImpl(this, 9);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The included binding's pending state counts as this binding's, so a change there alone
        // keeps the header pending.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set; it also satisfies the 0xe and 0xc tests in executeBindings, so a
            // full pass reloads user data and the layout title as well as attaching listeners.
            mDirtyFlags = 8;
        }
        // The included binding is invalidated too so it redraws on the same pass.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included title binding and 1 is the login user LiveData registered
        // in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBinding((LayoutTitleBinding3) object, fieldId);
            case 1:
                return onChangeLoginUser((MutableLiveData<LoginUser>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its LiveData observation follows the same
        // lifecycle as this one.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; the same id is passed to notifyPropertyChanged when the
        // view model is set.
        if (4 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR-ing 0x4 keeps earlier bits; executeBindings then re-reads the login user LiveData
            // and layout title from the new model.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeTitleBinding(LayoutTitleBinding3 TitleBinding, int fieldId) {
        // Only field id 0 marks the header dirty; a true return tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoginUser(MutableLiveData<LoginUser> LoginUser, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                // Both a missing view model and a null view skip the call, so a click before
                // setViewModel does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 2: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 3: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 4: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 5: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 6: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 7: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 8: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            case 9: {
                HomeViewModel viewModel = ProfileHeaderBinding.this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        viewModel.onItemClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        boolean deptNameNotEmpty = false;
        // 0xe covers the login user LiveData (0x2), the view model (0x4) and full invalidation
        // (0x8); a title-only change (0x1) skips all user work.
        long loginUserDirtyFlags = dirtyFlags & 0xeL;
        LoginUser loginUser;
        String deptName;
        LayoutTitle layoutTitle;
        int companyNameVisibility;
        String name;
        String avatarUrl;
        String companyName;
        int companyPanelVisibility;
        if (loginUserDirtyFlags != 0L) {
            LiveData<LoginUser> loginUserLiveData;
            if (viewModel != null) {
                loginUserLiveData = viewModel.getLoginUserLiveData();
            } else {
                loginUserLiveData = null;
            }
            // Registration runs on every such pass so the observer moves to the LiveData of the
            // current view model; with null the registration is dropped.
            updateLiveDataRegistration(1, loginUserLiveData);
            if (loginUserLiveData != null) {
                loginUser = loginUserLiveData.getValue();
            } else {
                loginUser = null;
            }
            if (loginUser != null) {
                name = loginUser.getName();
                deptName = loginUser.getDeptName();
                avatarUrl = loginUser.getAvatarUrl();
                companyName = loginUser.getCompanyName();
            } else {
                name = null;
                deptName = null;
                avatarUrl = null;
                companyName = null;
            }
            int deptNameLength = deptName != null ? deptName.length() : 0;
            boolean companyNameEmpty;
            // A null company name counts as not empty: it shows tvMyCompany and hides the company
            // panel, the same as a non-empty name. Only an empty string shows the panel (VISIBLE)
            // and hides tvMyCompany (GONE).
            if (companyName != null) {
                companyNameEmpty = companyName.isEmpty();
            } else {
                companyNameEmpty = false;
            }
            if (companyNameEmpty) {
                dirtyFlags |= 0x20L | 0x200L;
            } else {
                dirtyFlags |= 0x10L | 0x100L;
            }
            // A null department name has length 0 and so counts as empty.
            deptNameNotEmpty = deptNameLength > 0;
            companyPanelVisibility = companyNameEmpty ? View.VISIBLE : View.GONE;
            companyNameVisibility = companyNameEmpty ? View.GONE : View.VISIBLE;
            // 0x40 marks that the duty name is needed in place of the department name
            if (deptNameNotEmpty) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            // 0xc is a subset of 0xe, so whenever the view model changes or everything is
            // invalidated this branch runs and the layout title is fetched here.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                layoutTitle = viewModel.getLayoutTitle();
            } else {
                layoutTitle = null;
            }
        } else {
            layoutTitle = null;
            loginUser = null;
            // These defaults are never applied, since the view updates below also require the 0xe
            // bits.
            companyPanelVisibility = 0;
            companyNameVisibility = 0;
            deptName = null;
            name = null;
            avatarUrl = null;
            companyName = null;
        }
        // Example: deptName "" sets 0x40, so the duty name is read and shown in mboundView3;
        // deptName "Sales" sets 0x80 instead and dutyName stays null.
        String dutyName = (dirtyFlags & 0x40L) != 0L && loginUser != null ? loginUser.getDutyName() : null;
        long userDirtyFlags = dirtyFlags & 0xeL;
        // Outside a user pass this is null and mboundView3 is not touched.
        String deptOrDutyName = userDirtyFlags != 0L ? (deptNameNotEmpty ? deptName : dutyName) : null;
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView21.setOnClickListener(clickListener9);
            this.mboundView31.setOnClickListener(clickListener3);
            this.mboundView1.setOnClickListener(clickListener1);
            this.tvJob.setOnClickListener(clickListener7);
            this.tvMyJoinStatus.setOnClickListener(clickListener6);
            this.tvMyCompany.setOnClickListener(clickListener4);
            this.tvWorkNames.setOnClickListener(clickListener2);
            this.tvNumbers.setOnClickListener(clickListener5);
            this.tvMyScope.setOnClickListener(clickListener8);
        }
        // The title is set on the included binding only on a view model change or full
        // invalidation; a title-binding change (0x1) alone does not reset it.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setLayoutTitle(layoutTitle);
        }
        if (userDirtyFlags != 0) {
            ImageBinder.leadImage(this.mboundView1, avatarUrl);
            DataBindingAdapters.setText(this.mboundView2, name);
            DataBindingAdapters.setText(this.mboundView3, deptOrDutyName);
            // The company panel and tvMyCompany get opposite visibilities, so exactly one of them
            // is shown.
            this.mboundView4.setVisibility(companyPanelVisibility);
            DataBindingAdapters.setText(this.tvMyCompany, companyName);
            this.tvMyCompany.setVisibility(companyNameVisibility);
        }
        // Runs the included binding's pending work last, after any new layout title has been set
        // on it.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
}
