/*
 * Binds a mobile registration screen to a RegisterViewModel2: three edit fields, a submit and a
 * cancel button, an agreement text and an included title layout. Each change source sets a bit in
 * dirtyFlags under the object lock: 1 for the title, 2 for agreed, 4 for the LiveData in slot 2
 * (button text), 8 for register info, 16 for the LiveData in slot 4 (agreement title), 32 for the
 * view model and 64 for a full refresh. requestRebind leads to executeBindings, which takes and
 * clears those bits and refreshes only the views whose masks match. Edits flow back through the
 * three TextChangeListener fields into the RegisterInfoParam held by the view model, and clicks
 * reach onClick through ClickHandler ids. Until a view model is set through setViewModel or
 * setVariable, every path finds it null and does nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.model.RegisterInfoParam;

public class ActivityRegisterMobileBinding extends BaseRegisterBinding implements ClickHandler.ClickCallback {
    /**
     * Tells mapBindings which slot receives the included title layout; filled in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Copies the check code field's text into the current RegisterInfoParam on each change; when
     * the view model, its LiveData or its value is null the edit is simply not stored. The value
     * is changed in place, so the LiveData itself is not set anew.
     */
    public TextChangeListener checkCodeListener = new TextChangeListener() {
        @Override
        public void onChange() {
            String checkCode = TextBindingAdapters.getTextString(checkCodeEdit);
            RegisterViewModel2 viewModel = ActivityRegisterMobileBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<RegisterInfoParam> registerInfo = viewModel.getRegisterInfo();
                if (registerInfo != null) {
                    RegisterInfoParam value = registerInfo.getValue();
                    if (value != null) {
                        value.setCheckCode(checkCode);
                    }
                }
            }
        }
    };
    /**
     * Same path as checkCodeListener, storing the mobile phone field's text.
     */
    public TextChangeListener mobilePhoneListener = new TextChangeListener() {
        @Override
        public void onChange() {
            String mobilePhone = TextBindingAdapters.getTextString(mobilePhoneEdit);
            RegisterViewModel2 viewModel = ActivityRegisterMobileBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<RegisterInfoParam> registerInfo = viewModel.getRegisterInfo();
                if (registerInfo != null) {
                    RegisterInfoParam value = registerInfo.getValue();
                    if (value != null) {
                        value.setMobilePhone(mobilePhone);
                    }
                }
            }
        }
    };
    /**
     * Same path as checkCodeListener, storing the name field's text.
     */
    public TextChangeListener nameListener = new TextChangeListener() {
        @Override
        public void onChange() {
            String name = TextBindingAdapters.getTextString(nameEdit);
            RegisterViewModel2 viewModel = ActivityRegisterMobileBinding.this.viewModel;
            if (viewModel != null) {
                LiveData<RegisterInfoParam> registerInfo = viewModel.getRegisterInfo();
                if (registerInfo != null) {
                    RegisterInfoParam value = registerInfo.getValue();
                    if (value != null) {
                        value.setName(name);
                    }
                }
            }
        }
    };
    public final View.OnClickListener cancelClickListener;
    // bit flags of the bindings that still have to be executed
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener submitClickListener;

    public ActivityRegisterMobileBinding(BindingComponent bindingComponent, View root) {
        // Extracts 13 view slots from the inflated root using INCLUDES and VIEW_IDS, then hands
        // them to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    public ActivityRegisterMobileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching indexes 0 to 4 that onFieldChange
        // handles; the casts hand bindings slots to the base class's view fields.
        super(bindingComponent, root, 5, (Button) bindings[6], (EditText) bindings[4], (EditText) bindings[3], (EmojiFilterEditText) bindings[1], (LayoutTitleBinding) bindings[7], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[9]);
        // Clears the tags of the mapped views now that they have been located.
        cancelButton.setTag(null);
        checkCodeEdit.setTag(null);
        mobilePhoneEdit.setTag(null);
        nameEdit.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        submitButton.setTag(null);
        agreementText.setTag(null);
        setRootTag(root);
        // The numbers are the ids onClick switches on: 2 routes to onCancelClick, 1 to
        // onSubmitClick.
        cancelClickListener = new ClickHandler(this, 2);
        submitClickListener = new ClickHandler(this, 1);
        // Marks everything dirty so the first executeBindings attaches listeners and sets all
        // texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included title binding is asked separately,
        // outside it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
        synchronized (this) {
            // Assigns rather than ORs 64: bit 64 is part of every mask executeBindings tests, so
            // one full pass refreshes everything and the finer bits add nothing.
            dirtyFlags = 64L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Index is the slot passed to updateLiveDataRegistration in executeBindings, with slot 0
        // the title layout; each handler sets its dirty bit and returns true only for fieldId 0,
        // which asks the framework to rebind.
        switch (index) {
            case 0:
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 1:
                return onChangeAgreed((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeCheckCode((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeRegisterInfo((MutableLiveData<RegisterInfoParam>) object, fieldId);
            case 4:
                return onChangeMobilePhone((MutableLiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bound = true;
        // Only variable id 4, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (4 != variableId) {
            bound = false;
        } else {
            setViewModel((RegisterViewModel2) object);
        }
        return bound;
    }

    @Override
    public void setViewModel(RegisterViewModel2 registerViewModel) {
        viewModel = registerViewModel;
        synchronized (this) {
            // Bit 32 is part of every refresh mask except the bare 64 one, so a new view model
            // re-reads all its LiveData and re-registers the observers.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeLayoutTitle(LayoutTitleBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeCheckCode(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void onClick(int index, View view) {
        // Index is the id given to ClickHandler in the constructor; with no view model the click
        // does nothing.
        switch (index) {
            case 1:
                RegisterViewModel2 viewModel = this.viewModel;
                boolean bound = viewModel != null;
                if (bound) {
                    viewModel.onSubmitClick();
                    return;
                }
                return;
            case 2:
                RegisterViewModel2 viewModel2 = this.viewModel;
                boolean bound2 = viewModel2 != null;
                if (bound2) {
                    viewModel2.onCancelClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final boolean onChangeRegisterInfo(MutableLiveData<RegisterInfoParam> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    public final boolean onChangeMobilePhone(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        return true;
    }

    public final boolean onChangeAgreed(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        String checkCode;
        String name;
        String mobilePhone;
        boolean disabled;
        String agreementContent;
        int color;
        LayoutTitle title;
        long dirtyFlags;
        String checkCode2;
        String name2;
        String mobilePhone2;
        boolean disabled2;
        String agreementContent2;
        int color2;
        LayoutTitle title2;
        // Takes the pending bits and resets them in one locked step, so a change arriving while
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterViewModel2 registerViewModel2 = this.viewModel;
        // 126 is the union of bits 2 to 64; when only title bit 1 is set, all values keep their
        // defaults and only the included layout runs at the end. Example: agreed alone changes,
        // flags are 2; 2 & 98 is non-zero, so colour and click state are recomputed, while 104,
        // 100, 112 and 96 miss and their views are left untouched.
        if ((dirtyFlags & 126) != 0) {
            if ((dirtyFlags & 98) != 0) {
                LiveData<Boolean> agreed = registerViewModel2 != null ? registerViewModel2.getAgreed() : null;
                // Registering in slot 1 makes later changes to agreed reach onChangeAgreed.
                updateLiveDataRegistration(1, agreed);
                // safeUnbox turns a missing value into false, so with no view model the screen
                // behaves as not agreed.
                boolean agreedBool = ViewDataBinding.safeUnbox(agreed != null ? agreed.getValue() : null);
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= agreedBool ? 256L : 128L;
                }
                boolean negated = !agreedBool;
                TextView textView = submitButton;
                // text color depends on the agreed state
                color2 = agreedBool ? getColorFromResource(textView, 2131099661) : getColorFromResource(textView, 2131099683);
                // disabled is true exactly when not agreed, and is later passed to setOnClick with
                // the submit listener.
                disabled2 = ViewDataBinding.safeUnbox(negated);
            } else {
                color2 = 0;
                disabled2 = false;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData<String> buttonText = registerViewModel2 != null ? registerViewModel2.getButtonText() : null;
                updateLiveDataRegistration(2, buttonText);
                agreementContent2 = buttonText != null ? buttonText.getValue() : null;
            } else {
                agreementContent2 = null;
            }
            if ((dirtyFlags & 96) != 0) {
                title2 = registerViewModel2 != null ? registerViewModel2.getLayoutTitle() : null;
            } else {
                title2 = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<RegisterInfoParam> registerInfo = registerViewModel2 != null ? registerViewModel2.getRegisterInfo() : null;
                updateLiveDataRegistration(3, registerInfo);
                RegisterInfoParam value = registerInfo != null ? registerInfo.getValue() : null;
                // The check code is read into mobilePhone2 and the phone into mobilePhone; a null
                // RegisterInfoParam leaves all three texts null.
                if (value != null) {
                    mobilePhone2 = value.getCheckCode();
                    name2 = value.getName();
                    mobilePhone = value.getMobilePhone();
                } else {
                    mobilePhone2 = null;
                    name2 = null;
                    mobilePhone = null;
                }
            } else {
                mobilePhone2 = null;
                name2 = null;
                mobilePhone = null;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData<String> agreementTitle = registerViewModel2 != null ? registerViewModel2.getAgreementTitle() : null;
                updateLiveDataRegistration(4, agreementTitle);
                agreementContent = agreementTitle != null ? agreementTitle.getValue() : null;
            } else {
                agreementContent = null;
            }
            // After these assignments checkCode2 holds the check code, checkCode the mobile phone
            // and name the name, which is the order the setText calls below expect.
            checkCode2 = mobilePhone2;
            name = name2;
            color = color2;
            disabled = disabled2;
            checkCode = mobilePhone;
            title = title2;
        } else {
            color = 0;
            disabled = false;
            checkCode2 = null;
            name = null;
            checkCode = null;
            agreementContent = null;
            title = null;
            agreementContent2 = null;
        }
        // Bit 64 comes from invalidateAll, so the cancel listener and the text watchers are
        // attached on the first pass and after each full invalidation, not on ordinary data
        // changes.
        if ((dirtyFlags & 64) != 0) {
            cancelButton.setOnClickListener(cancelClickListener);
            TextBindingAdapters.setTextWatcher(checkCodeEdit, null, null, null, checkCodeListener);
            TextBindingAdapters.setTextWatcher(mobilePhoneEdit, null, null, null, mobilePhoneListener);
            TextBindingAdapters.setTextWatcher(nameEdit, null, null, null, nameListener);
        }
        // 104 is 64 + 32 + 8: the edits are refilled on a full pass, a new view model or a
        // register info change.
        if ((104 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(checkCodeEdit, checkCode2);
            TextBindingAdapters.setText(mobilePhoneEdit, checkCode);
            TextBindingAdapters.setText(nameEdit, name);
        }
        if ((96 & dirtyFlags) != 0) {
            layoutTitle.setLayoutTitle(title);
        }
        // 100 is 64 + 32 + 4, the slot 2 LiveData bit.
        if ((100 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(submitButton, agreementContent2);
        }
        if ((dirtyFlags & 98) != 0) {
            submitButton.setTextColor(color);
            CompoundButtonBindings.setOnClick(submitButton, submitClickListener, disabled);
        }
        // 112 is 64 + 32 + 16, the slot 4 LiveData bit.
        if ((112 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(agreementText, agreementContent);
        }
        // The included title binding is executed on every pass, even when none of this binding's
        // bits were set.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    // included title layout and the views that are looked up by id
    static {
        // 13 slots: 0 is the root, 7 the included layout_title, and 8 to 12 come from VIEW_IDS
        // below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{7}, new int[]{2131493073});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.mobilePhoneEdit, 8);
        VIEW_IDS.put(R.id.nameEdit, 9);
        VIEW_IDS.put(R.id.agreementText, 10);
        VIEW_IDS.put(R.id.buttonLayout, 11);
        VIEW_IDS.put(R.id.tipText, 12);
    }
}
