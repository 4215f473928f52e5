/*
 * Binds a registration form to a RegisterViewModel. It pushes the view model's send-code state,
 * send-code text, agreement text and the name, phone and check-code fields of its register info
 * into the views, and writes edits of those three inputs back into the same register info object.
 * setViewModel, invalidateAll and the three observed LiveData slots set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and refreshes only the views they
 * cover. Clicks on five views go through ClickHandler objects, which call onClickInternal with
 * their number, and that method forwards to the view model.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellalin.task.work.databinding.RegisterBinding;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.model.RegisterInfoParam;

public class FragmentRegisterBinding
        extends RegisterBinding implements ClickHandler.ClickCallback {
    
    /**
     * Null because this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // Maps view ids found under root to slots 9 to 16 of the array that mapBindings fills;
        // slots 0 to 8 come from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.devio.takephoto.R.id.scrollView, 9);
        sViewsWithIds.put(2131296573, 10);
        sViewsWithIds.put(2131296574, 11);
        sViewsWithIds.put(2131297193, 12);
        sViewsWithIds.put(2131296838, 13);
        sViewsWithIds.put(2131296581, 14);
        sViewsWithIds.put(2131296594, 15);
        sViewsWithIds.put(org.devio.takephoto.R.id.tv_title, 16);
    }
    // views
    public final ConstraintLayout mboundView0;
    // click listeners, the number passed to ClickHandler selects the branch in onClickInternal
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a change in LiveData slot 0 (send-code-disabled), 0x2 slot 1 (send-code text),
     * 0x4 slot 2 (register info), 0x8 a new view model and 0x10 a full invalidation. It starts at
     * -1 (all bits), and the constructor's invalidateAll replaces that with 0x10.
     */
    public long mDirtyFlags = -1L;
    // listeners writing the edited text back into the register info
    public TextChangeListener checkCodeListener = new TextChangeListener() {

        // Stores the check-code input's current text in the register info value held by the view
        // model's LiveData; if the view model, the LiveData or its value is null, the edit is
        // dropped. It changes the held object instead of calling setValue, so LiveData observers,
        // slot 2 of this binding among them, are not notified and no rebind loop starts.
        @Override
        public void onChange() {
            String checkCodeInputGetTextString = TextBindingAdapters.getTextString(mCheckCodeInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<RegisterInfoParam> info = viewModel.getRegisterInfo();
                if (info != null) {
                    RegisterInfoParam registerInfo = info.getValue();
                    if (registerInfo != null) {
                        registerInfo.setCheckCode(checkCodeInputGetTextString);
                    }
                }
            }
        }
    };
    public TextChangeListener mobilePhoneListener = new TextChangeListener() {

        // Same path as checkCodeListener, but for the mobile phone input and setMobilePhone.
        @Override
        public void onChange() {
            String mobilePhoneInputGetTextString = TextBindingAdapters.getTextString(mMobilePhoneInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<RegisterInfoParam> info = viewModel.getRegisterInfo();
                if (info != null) {
                    RegisterInfoParam registerInfo = info.getValue();
                    if (registerInfo != null) {
                        registerInfo.setMobilePhone(mobilePhoneInputGetTextString);
                    }
                }
            }
        }
    };
    public TextChangeListener nameListener = new TextChangeListener() {

        // Same path as checkCodeListener, but for the name input and setName.
        @Override
        public void onChange() {
            String nameInputGetTextString = TextBindingAdapters.getTextString(mNameInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<RegisterInfoParam> info = viewModel.getRegisterInfo();
                if (info != null) {
                    RegisterInfoParam registerInfo = info.getValue();
                    if (registerInfo != null) {
                        registerInfo.setName(nameInputGetTextString);
                    }
                }
            }
        }
    };

    public FragmentRegisterBinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 17 views (slots 0 to 16), which the
        // three-argument constructor then picks out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentRegisterBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes (0 to 2), matching the cases
        // of onFieldChange; each cast must match the view the layout put in that slot or the
        // constructor throws.
        super(bindingComponent, root, 3
                , (ImageView) bindings[7]
                , (EditText) bindings[5]
                , (EditText) bindings[4]
                , (EmojiFilterEditText) bindings[1]
                , (ImageView) bindings[15]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
                , (RadioGroup) bindings[13]
                , (ScrollView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[16]
        );
        // Clears the binding tags that mapBindings used to find these views.
        this.mSubmitButton.setTag(null);
        this.mCheckCodeInput.setTag(null);
        this.mMobilePhoneInput.setTag(null);
        this.mNameInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mClearCheckCodeButton.setTag(null);
        this.mClearMobileButton.setTag(null);
        this.mAgreementText.setTag(null);
        this.mSendCodeText.setTag(null);
        // Stores this binding in the root view's tag so it can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        mCallback5 = new ClickHandler(this, 5);
        mCallback4 = new ClickHandler(this, 4);
        // Must run after the callbacks exist: the first executeBindings sees bit 0x10 and attaches
        // mCallback1 to mCallback5 and the three text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone makes executeBindings take every branch,
                // since each of its masks includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending until executeBindings clears the flags, even when a rebind
            // is already scheduled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one handled; any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread every view model value, re-register all three
            // LiveData slots and refresh every view, but not redo the click wiring that only 0x10
            // triggers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // send-code-disabled, 1 send-code text, 2 register info. Each handler acts only on fieldId
        // 0, which is what a LiveData change reports.
        switch (localFieldId) {
            case 0 :
                return onChangeAgreement((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeMobilePhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeRegisterInfo((MutableLiveData<RegisterInfoParam>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers with the send-code-disabled LiveData, by
     * setting bit 0x1; returning true makes the base class request a rebind.
     */
    public final boolean onChangeAgreement(MutableLiveData<Boolean> Agreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 (send-code text) sets bit 0x2, which only refreshes mSendCodeText.
     */
    public final boolean onChangeMobilePhone(MutableLiveData<String> MobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (register info) sets bit 0x4, which rewrites the three text inputs from the new
     * value.
     */
    public final boolean onChangeRegisterInfo(MutableLiveData<RegisterInfoParam> RegisterInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        RegisterViewModel viewModel = mViewModel;
        // the send-code text is clickable only while the view model's flag is false
        boolean sendCodeClickable = false;
        String sendText;
        Spanned agreementText;
        String registerInfoCheckCode;
        String registerInfoName;
        String registerInfoMobilePhone;
        // 0x1f is the union of all five bits; with none set, every value stays null and no view
        // below is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a slot 0 change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> sendCodeDisabled = viewModel != null ? viewModel.getSendCodeDisabled() : null;
                // Re-registering keeps slot 0 observing whichever LiveData the current view model
                // returns; passing null stops the observation.
                updateLiveDataRegistration(0, sendCodeDisabled);
                // A null LiveData or null value unboxes to false, so the text counts as clickable:
                // null gives true, Boolean.TRUE gives false.
                sendCodeClickable = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                        sendCodeDisabled != null ? sendCodeDisabled.getValue() : null));
            }
            // 0x1a covers a slot 1 change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> sendTextValue = viewModel != null ? viewModel.getSendCodeText() : null;
                updateLiveDataRegistration(1, sendTextValue);
                if (sendTextValue != null) {
                    sendText = sendTextValue.getValue();
                } else {
                    sendText = null;
                }
            } else {
                sendText = null;
            }
            // The agreement text is not observed, so it is refreshed only on a new view model or
            // full invalidation (0x18).
            agreementText = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.getAgreementText() : null;
            // 0x1c covers a slot 2 change, a new view model or a full invalidation; a null view
            // model, LiveData or value sets all three inputs to null.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<RegisterInfoParam> registerInfo = viewModel != null ? viewModel.getRegisterInfo() : null;
                updateLiveDataRegistration(2, registerInfo);
                RegisterInfoParam registerInfoValue;
                if (registerInfo != null) {
                    registerInfoValue = registerInfo.getValue();
                } else {
                    registerInfoValue = null;
                }
                if (registerInfoValue != null) {
                    registerInfoCheckCode = registerInfoValue.getCheckCode();
                    registerInfoName = registerInfoValue.getName();
                    registerInfoMobilePhone = registerInfoValue.getMobilePhone();
                } else {
                    registerInfoMobilePhone = null;
                    registerInfoCheckCode = null;
                    registerInfoName = null;
                }
            } else {
                registerInfoMobilePhone = null;
                registerInfoCheckCode = null;
                registerInfoName = null;
            }
        } else {
            registerInfoMobilePhone = null;
            sendText = null;
            agreementText = null;
            registerInfoCheckCode = null;
            registerInfoName = null;
        }
        // Listeners are attached only on full invalidation, which the constructor triggers, so
        // they stay in place across later passes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mSubmitButton.setOnClickListener(mCallback4);
            TextBindingAdapters.setTextWatcher(this.mCheckCodeInput, null, null, null, checkCodeListener);
            TextBindingAdapters.setTextWatcher(this.mMobilePhoneInput, null, null, null, mobilePhoneListener);
            TextBindingAdapters.setTextWatcher(this.mNameInput, null, null, null, nameListener);
            this.mClearCheckCodeButton.setOnClickListener(mCallback2);
            this.mClearMobileButton.setOnClickListener(mCallback1);
            this.mAgreementText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapters.setText(this.mCheckCodeInput, registerInfoCheckCode);
            TextBindingAdapters.setText(this.mMobilePhoneInput, registerInfoMobilePhone);
            TextBindingAdapters.setText(this.mNameInput, registerInfoName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapters.setText(this.mAgreementText, agreementText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapters.setText(this.mSendCodeText, sendText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mCallback3 is passed together with the clickable flag computed above, so the
            // send-code text is set up again each time its disabled state changes.
            CompoundButtonBindings.setOnClick(this.mSendCodeText, mCallback3, sendCodeClickable);
        }
    }

    @Override
    public final void onClickInternal(int sourceId, View callbackArg_0) {
        // sourceId is the number each ClickHandler was built with, matched to the views it is
        // attached to: 1 clear-mobile button, 2 clear-check-code button, 3 send-code text, 4
        // submit button, 5 agreement text.
        switch(sourceId) {
            case 1: {
                RegisterViewModel viewModel = mViewModel;
                // The view model is read at click time, so a click before setViewModel, or after
                // it is set to null, is ignored.
                boolean vIModelJavaLangObjectNull = (viewModel) != (null);
                if (vIModelJavaLangObjectNull) {
                    // Cases 1, 2 and 5 all call onViewClick and pass the clicked view along, which
                    // is the only thing that tells them apart.
                    viewModel.onViewClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                RegisterViewModel viewModel = mViewModel;
                boolean vIModelJavaLangObjectNull = (viewModel) != (null);
                if (vIModelJavaLangObjectNull) {
                    viewModel.onViewClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                RegisterViewModel viewModel = mViewModel;
                boolean vIModelJavaLangObjectNull = (viewModel) != (null);
                if (vIModelJavaLangObjectNull) {
                    // Reached only through mSendCodeText, whose click setup also receives
                    // sendCodeClickable.
                    viewModel.sendCode();
                }
                break;
            }
            case 4: {
                RegisterViewModel viewModel = mViewModel;
                boolean vIModelJavaLangObjectNull = (viewModel) != (null);
                if (vIModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 5: {
                RegisterViewModel viewModel = mViewModel;
                boolean vIModelJavaLangObjectNull = (viewModel) != (null);
                if (vIModelJavaLangObjectNull) {
                    viewModel.onViewClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
