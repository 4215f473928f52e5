/*
 * Binds a verification-code input screen to a LoginViewModel2. Setters and LiveData change
 * callbacks set bits in a shared dirty mask and request a rebind. executeBindings later snapshots
 * and clears that mask, rereads only the view-model values whose bits are set, and pushes them
 * into the views. Five LiveData values are observed in slots 0 to 4, the view model itself is bit
 * 0x20, and bit 0x40 marks a full refresh that also attaches the click listeners. Clicks arrive in
 * onClick and are routed to the view model by the source id each listener was created with.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zhang.vciv.lib.VerificationCodeInputView;

import org.devio.takephoto.R;

public class FragmentInputCodeBinding extends InputCodeBinding implements ClickHandler.ClickCallback {

    // 定义好的资源ID
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding tag to their slot in the array that mapBindings fills;
     * slots 7 to 15 are found this way.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(2131296573, 9);
        sViewsWithIds.put(2131296574, 10);
        sViewsWithIds.put(2131296641, 11);
        sViewsWithIds.put(2131297039, 12);
        sViewsWithIds.put(2131296581, 13);
        sViewsWithIds.put(2131296594, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }

    // Dirty Notifier
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public final TextView resendView;

    // listeners
    public final View.OnClickListener submitClickListener;

    public final View.OnClickListener agreementClickListener;

    public final View.OnClickListener sendCodeClickListener;

    public FragmentInputCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: index 0 is the root, 1 to 6 are views found from layout tags, and 7 to 15
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentInputCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, matching slots 0 to 4 in onFieldChange; the
        // casts must line up with the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 5, (ImageView) bindings[5], (ConstraintLayout) bindings[8], (ImageView) bindings[14], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[13], (ConstraintLayout) bindings[11], (ScrollView) bindings[7], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[15], (VerificationCodeInputView) bindings[2]);
        // Clears the binding tags that inflation left on the tagged views.
        this.ivSubmit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendView = (TextView) bindings[3];
        this.resendView.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvMessage.setTag(null);
        this.tvCountdown.setTag(null);
        this.verificationCodeInputView.setTag(null);
        setRootTag(root);
        // The ids given here are the sourceId values that onClick switches on: 1 calls
        // requestCode, 2 requestVerifyCode and 3 openAgreement.
        submitClickListener = new ClickHandler(this, 2);
        agreementClickListener = new ClickHandler(this, 3);
        sendCodeClickListener = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-refresh bit; every update test in executeBindings includes it, so
            // all views are rewritten.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateLiveDataRegistration, and a change in slot n sets
        // bit 1<<n; for example, slot 3 (the code LiveData) sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelError((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id is ignored and returns false.
        if (4 == variableId) {
            setViewModel((LoginViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // A new view model dirties bit 0x20, which every value mask includes, so all
            // view-model values are reread and each LiveData is re-registered on the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> viewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id leaves the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves slot 4, so its bit 0x10 drives the reread of the title LiveData in executeBindings.
     */
    public final boolean onChangeViewModelError(MutableLiveData<String> viewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Without a view model the click does nothing.
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestVerifyCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel2 viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openAgreement(callbackArg_0);
                }
                break;
            }
        }
    }

    public final boolean onChangeViewModelText(MutableLiveData<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a change that lands while views
            // are being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, after the flags, so every value in this pass comes from one
        // instance.
        LoginViewModel2 viewModel = mViewModel;
        int countdownVisibility;
        String viewModelText;
        String viewModelTitle;
        int resendVisibility;
        VerificationCodeInputView.OnInputListener viewModelOnInputListener;
        Spanned viewModelAgreementText;
        boolean viewModelCodeComplete;

        // 0x7f covers the five LiveData bits plus the view-model and full-refresh bits; if none is
        // set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            resendVisibility = View.GONE;

            // read viewModel.countingDown
            long countingDownFlags = dirtyFlags & 0x61L;
            if (countingDownFlags != 0) {
                // A null view model yields a null LiveData, which safeUnbox turns into false, so
                // the countdown view is hidden.
                LiveData<Boolean> viewModelCountingDown = viewModel != null ? viewModel.getCountingDown() : null;
                // Registering slot 0 keeps this LiveData observed, so later changes come back
                // through onFieldChange as local field 0.
                updateLiveDataRegistration(0, viewModelCountingDown);
                boolean countingDown = ViewDataBinding.safeUnbox(viewModelCountingDown != null ? viewModelCountingDown.getValue() : null);
                if (countingDownFlags != 0) {
                    dirtyFlags |= countingDown ? 0x1000L : 0x800L;
                }
                countdownVisibility = countingDown ? View.VISIBLE : View.GONE;
            } else {
                // This placeholder is never applied: the countdown visibility setter below tests
                // the same 0x61 bits, whose absence led here.
                countdownVisibility = 0;
            }

            // read viewModel.resendEnabled
            long resendFlags = dirtyFlags & 0x62L;
            if (resendFlags != 0) {
                LiveData<Boolean> viewModelResendEnabled = viewModel != null ? viewModel.getResendEnabled() : null;
                updateLiveDataRegistration(1, viewModelResendEnabled);
                boolean resendEnabled = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
                if (resendFlags != 0) {
                    dirtyFlags |= resendEnabled ? 0x100L : 0x80L;
                }
                if (resendEnabled) {
                    // For example, resendEnabled true gives VISIBLE, while false or null leaves
                    // GONE.
                    resendVisibility = View.VISIBLE;
                }
            } else {
                // Likewise never written, because the 0x62 test below fails whenever this branch
                // runs.
                resendVisibility = 0;
            }

            // read viewModel.message
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(2, viewModelMessage);
                viewModelText = viewModelMessage != null ? viewModelMessage.getValue() : null;
            } else {
                viewModelText = null;
            }

            // read viewModel.agreementText and viewModel.onInputListener
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelAgreementText = viewModel.getAgreementText();
                viewModelOnInputListener = viewModel.getOnInputListener();
            } else {
                viewModelAgreementText = null;
                viewModelOnInputListener = null;
            }

            // read viewModel.code.getValue().length() == 4
            long codeFlags = dirtyFlags & 0x68L;
            if (codeFlags != 0) {
                LiveData<String> viewModelCode = viewModel != null ? viewModel.getCode() : null;
                updateLiveDataRegistration(3, viewModelCode);
                String viewModelCodeGetValue = viewModelCode != null ? viewModelCode.getValue() : null;
                // Submit is enabled only at exactly four characters: "1234" gives true, while
                // "123", "12345" or null give false.
                viewModelCodeComplete = (viewModelCodeGetValue != null ? viewModelCodeGetValue.length() : 0) == 4;
                if (codeFlags != 0) {
                    dirtyFlags |= viewModelCodeComplete ? 0x400L : 0x200L;
                }
            } else {
                viewModelCodeComplete = false;
            }

            // read viewModel.title
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelTitleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(4, viewModelTitleData);
                viewModelTitle = viewModelTitleData != null ? viewModelTitleData.getValue() : null;
            } else {
                viewModelTitle = null;
            }
        } else {
            resendVisibility = 0;
            countdownVisibility = 0;
            viewModelOnInputListener = null;
            viewModelCodeComplete = false;
            viewModelAgreementText = null;
            viewModelText = null;
            viewModelTitle = null;
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            this.ivSubmit.setEnabled(viewModelCodeComplete);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh, since they are fixed at construction.
            this.ivSubmit.setOnClickListener(submitClickListener);
            this.resendView.setOnClickListener(sendCodeClickListener);
            this.tvAgreement.setOnClickListener(agreementClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.resendView.setVisibility(resendVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            unnamed.TextBindingAdapters.setText(this.tvAgreement, viewModelAgreementText);
            this.verificationCodeInputView.setOnInputListener(viewModelOnInputListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            unnamed.TextBindingAdapters.setText(this.tvMessage, viewModelText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The countdown text comes from the title LiveData in slot 4, and its visibility from
            // the slot 0 value.
            unnamed.TextBindingAdapters.setText(this.tvCountdown, viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvCountdown.setVisibility(countdownVisibility);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.countingDown
    flag 1 (0x2L): viewModel.resendEnabled
    flag 2 (0x4L): viewModel.message
    flag 3 (0x8L): viewModel.code
    flag 4 (0x10L): viewModel.title
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
flag mapping end*/
