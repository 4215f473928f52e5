/*
 * Binds a login form to a LoginViewModel. Account and password fields are two-way bound to
 * LiveData, tip and agreement texts are shown one way, and the login button is enabled only when
 * both fields are filled. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings snapshots the bits, reads the view model once and updates only the
 * affected views. All six clickable views share one handler that forwards the clicked view's id to
 * the view model.
 */
package unnamed;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;

public class FragmentAccountPasswordBinding extends AccountPasswordBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies accountEdit's text into the view model's account LiveData on each change, and does
     * nothing without a view model or account. The resulting change marks bit 0x2, which rebinds
     * the field, the clear button and the login button.
     */
    public InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountTextString = TextViewBindingAdapter.getTextString(accountEdit);
            LoginViewModel nloginViewModel = viewModel;
            if (nloginViewModel != null) {
                MutableLiveData<String> account = nloginViewModel.getAccount();
                if (account != null) {
                    account.setValue(accountTextString);
                }
            }
        }
    };
    /**
     * Works like accountTextListener but reads passwordEdit and writes into the password LiveData;
     * its change marks bit 0x4.
     */
    public InverseBindingListener titleTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String titleTextString = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel nloginViewModel = viewModel;
            if (nloginViewModel != null) {
                MutableLiveData<String> password = nloginViewModel.getPassword();
                if (password != null) {
                    password.setValue(titleTextString);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 tip, 0x2 account, 0x4 password (LiveData slots 0 to 2), 0x8 new view
     * model, 0x10 full rebind. The field starts as all ones until the constructor's invalidateAll
     * sets it to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * These listeners carry source ids 3, 6, 4, 5, 1 and 2 in field order; onCallbackClick treats
     * every id the same.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener6;

    static {
        // There are no included layouts; these three ids fill slots 11 to 13 of the fourteen-slot
        // bindings array.
        sViewsWithIds.put(2131297144, 11);
        sViewsWithIds.put(2131296696, 12);
        sViewsWithIds.put(2131296700, 13);
    }

    /**
     * Maps the inflated tree into fourteen slots: 0 to 10 come from tagged views, 11 to 13 from
     * sViewsWithIds.
     */
    public FragmentAccountPasswordBinding(BindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentAccountPasswordBinding(
            BindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three LiveData slots handled in onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (Button) bindings[7],
                (Button) bindings[8],
                (CheckBox) bindings[4],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[1],
                (EmojiFilterEditText) bindings[3],
                (ImageView) bindings[2],
                (View) bindings[12],
                (View) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[11],
                (TextView) bindings[9]);
        // Binding tags are cleared from the mapped views once they are held in fields.
        loginButton.setTag(null);
        secondaryButton.setTag(null);
        passwordToggle.setTag(null);
        rootLayout.setTag(null);
        this.accountEdit.setTag(null);
        passwordEdit.setTag(null);
        clearAccountImage.setTag(null);
        agreementText.setTag(null);
        firstActionText.setTag(null);
        tipText.setTag(null);
        secondActionText.setTag(null);
        setRootTag(root);
        this.clickListener1 = new ClickHandler(this, 3);
        this.clickListener2 = new ClickHandler(this, 6);
        this.clickListener3 = new ClickHandler(this, 4);
        this.clickListener4 = new ClickHandler(this, 5);
        this.clickListener5 = new ClickHandler(this, 1);
        this.clickListener6 = new ClickHandler(this, 2);
        // Schedules the first full bind, which also attaches every click listener and text
        // watcher.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
            // Assigns 0x10, which is inside every mask tested in executeBindings, so every view is
            // rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateLiveDataRegistration: 0 tip, 1 account, 2
        // password.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTip((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelAccount((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted as the view model; any other id returns false.
        if (4 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoginViewModel menuAutoViewModel) {
        // Marks bit 0x8 so every value derived from the view model is re-read on the next pass;
        // nothing changes on screen until executeBindings runs.
        this.viewModel = menuAutoViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2 only when fieldId is 0. Any other fieldId is left unhandled and returns false,
     * as in the tip and password variants.
     */
    public final boolean onChangeViewModelAccount(MutableLiveData<String> menuAutoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTip(MutableLiveData<String> menuAutoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every source id runs the same steps: pass the clicked view's id to onViewClick, skipping
     * when no view model is set or the view is null. The view model therefore tells clicks apart
     * by view id alone.
     */
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                {
                    LoginViewModel menuAutoViewModel4 = viewModel;
                    boolean menuAutoViewModel4JavaLangObjectNull = (menuAutoViewModel4) != (null);
                    if (menuAutoViewModel4JavaLangObjectNull) {
                        if ((callbackArg_0) != null) {
                            menuAutoViewModel4.onViewClick((callbackArg_0).getId());
                        }
                    }
                    break;
                }
            case 2:
                {
                    LoginViewModel menuAutoViewModel2 = viewModel;
                    boolean menuAutoViewModel2JavaLangObjectNull = (menuAutoViewModel2) != (null);
                    if (menuAutoViewModel2JavaLangObjectNull) {
                        if ((callbackArg_0) != null) {
                            menuAutoViewModel2.onViewClick((callbackArg_0).getId());
                        }
                    }
                    break;
                }
            case 3:
                {
                    LoginViewModel menuAutoViewModel6 = viewModel;
                    boolean menuAutoViewModel6JavaLangObjectNull = (menuAutoViewModel6) != (null);
                    if (menuAutoViewModel6JavaLangObjectNull) {
                        if ((callbackArg_0) != null) {
                            menuAutoViewModel6.onViewClick((callbackArg_0).getId());
                        }
                    }
                    break;
                }
            case 4:
                {
                    LoginViewModel menuAutoViewModel3 = viewModel;
                    boolean menuAutoViewModel5JavaLangObjectNull = (menuAutoViewModel3) != (null);
                    if (menuAutoViewModel5JavaLangObjectNull) {
                        if ((callbackArg_0) != null) {
                            menuAutoViewModel3.onViewClick((callbackArg_0).getId());
                        }
                    }
                    break;
                }
            case 5:
                {
                    LoginViewModel menuAutoViewModel = viewModel;
                    boolean menuAutoViewModelJavaLangObjectNull = (menuAutoViewModel) != (null);
                    if (menuAutoViewModelJavaLangObjectNull) {
                        if ((callbackArg_0) != null) {
                            menuAutoViewModel.onViewClick((callbackArg_0).getId());
                        }
                    }
                    break;
                }
            case 6:
                {
                    LoginViewModel menuAutoViewModel4 = viewModel;
                    boolean menuAutoViewModel3JavaLangObjectNull = (menuAutoViewModel4) != (null);
                    if (menuAutoViewModel3JavaLangObjectNull) {
                        if ((callbackArg_0) != null) {
                            menuAutoViewModel4.onViewClick((callbackArg_0).getId());
                        }
                    }
                    break;
                }
        }
    }

    public final boolean onChangeViewModelPassword(MutableLiveData<String> menuAutoViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so changes during this pass trigger a
        // further pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel nloginViewModel = viewModel;
        long passwordNotEmptyFlag = 0x40L;
        String tip;
        int tipVisibility;
        String account;
        MutableLiveData<String> passwordData;
        int passwordLength;
        int passwordToggleVisibility;
        boolean accountNotEmpty;
        int clearAccountVisibility;
        Spanned agreement;
        String password;
        boolean passwordNotEmpty;
        if ((dirtyFlags & 0x1fL) != 0) {
            int invisible = View.INVISIBLE;
            // Mask 0x19 is tip (0x1) plus new view model or full rebind.
            long tipFlags = dirtyFlags & 0x19L;
            if (tipFlags != 0) {
                LiveData<String> tipData = null;
                if (nloginViewModel != null) {
                    tipData = nloginViewModel.getTip();
                }
                // Registering even null data drops the observer on a previous view model's tip.
                updateLiveDataRegistration(0, tipData);
                tip = tipData != null ? tipData.getValue() : null;
                // Example: a null or empty tip gives length 0, so tipText is INVISIBLE and keeps
                // its space; a tip of "x" gives VISIBLE.
                boolean tipNotEmpty = (tip != null ? tip.length() : 0) > 0;
                if (tipFlags != 0) {
                    dirtyFlags |= tipNotEmpty ? 0x400L : 0x200L;
                }
                tipVisibility = tipNotEmpty ? View.VISIBLE : View.INVISIBLE;
            } else {
                tip = null;
                tipVisibility = 0;
            }
            // Mask 0x1e includes a password change (0x4) as well as account (0x2). The login
            // button's enabled state needs the account value whenever either field changes.
            if ((dirtyFlags & 0x1eL) != 0) {
                MutableLiveData<String> accountData = null;
                if (nloginViewModel != null) {
                    accountData = nloginViewModel.getAccount();
                }
                updateLiveDataRegistration(1, accountData);
                account = accountData != null ? accountData.getValue() : null;
                accountNotEmpty = (account != null ? account.length() : 0) > 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= accountNotEmpty ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x1eL) != 0) {
                    if (accountNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The clear button is hidden only when the account text is being rebound (0x1a)
                // and is empty. Its visibility is applied only under that same mask.
                if ((dirtyFlags & 0x1aL) != 0 && !accountNotEmpty) {
                    clearAccountVisibility = View.INVISIBLE;
                } else {
                    clearAccountVisibility = View.VISIBLE;
                }
            } else {
                account = null;
                accountNotEmpty = false;
                clearAccountVisibility = 0;
            }
            // Agreement text comes from a plain getter and is not observed. It refreshes only on a
            // new view model or full rebind.
            if ((dirtyFlags & 0x18L) != 0 && nloginViewModel != null) {
                agreement = nloginViewModel.getAgreementText();
            } else {
                agreement = null;
            }
            long passwordFlags = dirtyFlags & 0x1cL;
            // Mask 0x1c is password (0x4) plus new view model or full rebind; passwordToggle shows
            // only while the password is non-empty.
            if (passwordFlags != 0) {
                if (nloginViewModel != null) {
                    passwordData = nloginViewModel.getPassword();
                } else {
                    passwordData = null;
                }
                updateLiveDataRegistration(2, passwordData);
                password = passwordData != null ? passwordData.getValue() : null;
                passwordLength = password != null ? password.length() : 0;
                passwordNotEmpty = passwordLength > 0;
                if (passwordFlags != 0) {
                    if (passwordNotEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                passwordToggleVisibility = passwordNotEmpty ? View.VISIBLE : invisible;
            } else {
                passwordData = null;
                passwordToggleVisibility = 0;
                password = null;
                passwordLength = 0;
                passwordNotEmpty = false;
            }
        } else {
            tip = null;
            tipVisibility = 0;
            passwordData = null;
            account = null;
            clearAccountVisibility = 0;
            agreement = null;
            passwordToggleVisibility = 0;
            accountNotEmpty = false;
            password = null;
            passwordLength = 0;
            passwordNotEmpty = false;
        }
        // Bit 0x1000 is set above whenever the account is non-empty. The password is read here too
        // because after an account-only change the password block was skipped, yet its emptiness
        // is still needed for the login button.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (nloginViewModel != null) {
                passwordData = nloginViewModel.getPassword();
            }
            updateLiveDataRegistration(2, passwordData);
            if (passwordData != null) {
                password = passwordData.getValue();
            }
            // A null password falls back to the length computed in the password block, which is 0
            // when that block did not run.
            passwordNotEmpty = (password != null ? password.length() : passwordLength) > 0;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= !passwordNotEmpty ? 0x20L : passwordNotEmptyFlag;
            }
        }
        // from here on passwordNotEmpty means both account and password are filled
        long enabledFlags = dirtyFlags & 0x1eL;
        // Example: account "a" with password "" leaves false and disables loginButton, and account
        // "a" with password "x" enables it. An empty account disables it whatever the password.
        if (enabledFlags != 0) {
            if (!accountNotEmpty) {
                passwordNotEmpty = false;
            }
            if (enabledFlags != 0) {
                dirtyFlags |= passwordNotEmpty ? 0x4000L : 0x2000L;
            }
        } else {
            passwordNotEmpty = false;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            loginButton.setEnabled(passwordNotEmpty);
        }
        // Listeners and text watchers are attached only on a full rebind, first from the
        // constructor. loginButton, secondaryButton, the clear button, the agreement text and both
        // action texts each get their own click listener.
        if ((0x10L & dirtyFlags) != 0) {
            loginButton.setOnClickListener(clickListener1);
            secondaryButton.setOnClickListener(clickListener3);
            TextViewBindingAdapter.setTextWatcher(accountEdit, null, null, null, (InverseBindingListener) accountTextListener);
            TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, (InverseBindingListener) titleTextListener);
            clearAccountImage.setOnClickListener(clickListener5);
            agreementText.setOnClickListener(clickListener2);
            firstActionText.setOnClickListener(clickListener6);
            secondActionText.setOnClickListener(clickListener4);
        }
        // The password is written back to passwordEdit after each password LiveData change,
        // including changes the text watcher itself caused.
        if ((dirtyFlags & 0x1cL) != 0) {
            passwordToggle.setVisibility(passwordToggleVisibility);
            TextViewBindingAdapter.setText(passwordEdit, password);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(accountEdit, account);
            clearAccountImage.setVisibility(clearAccountVisibility);
        }
        if ((0x18L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(agreementText, agreement);
        }
        // Tip text and its visibility are updated together under mask 0x19.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(tipText, tip);
            tipText.setVisibility(tipVisibility);
        }
    }

}
