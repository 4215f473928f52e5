/*
 * Binds a screen with a four-character code input to a ForgotPdCodeViewModel. Six LiveData values
 * from the view model drive the title, the hint, the error text, the action text's visibility and
 * whether the submit button is enabled, and a plain getter supplies the input listener. LiveData
 * changes and setViewModel only set bits in mDirtyFlags. executeBindings then takes and clears
 * those bits and updates only the views whose bits are set. The click handlers made in the
 * constructor come back through onClick, which forwards each click to the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zhang.vciv.lib.VerificationCodeInputView;

/**
 * Bits in mDirtyFlags: 1, 2, 4, 8, 16 and 32 stand for LiveData slots 0 to 5, 64 for a new view
 * model and 128 for a full rebind. Every mask in executeBindings includes both 64 and 128, so
 * either of them reruns every block.
 */
public class ActivityForgotPdCodeBinding extends ForgotPdCodeBindingBase implements ClickHandler.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to bindings slots 7 to 10, so mapBindings finds those views by id. They
     * are passed to the base class, but executeBindings never updates them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Guarded by this binding's lock. The starting -1 has every bit set, but the constructor's
     * invalidateAll replaces it with 128.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131296971, 7);
        sViewsWithIds.put(2131296972, 8);
        sViewsWithIds.put(2131296973, 9);
        sViewsWithIds.put(2131297227, 10);
    }

    public ActivityForgotPdCodeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array. Slot 0 is the root, slots 1 to 6 are the views whose
        // tags are cleared below, and slots 7 to 10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityForgotPdCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots (0 to 5). Each cast fixes a slot's view
        // type, so a view of another type in that slot throws ClassCastException here.
        super(bindingComponent, root, 6, (Button) bindings[6], (TextView) bindings[7], (TextView) bindings[8]
                , (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5]
                , (TextView) bindings[4], (VerificationCodeInputView) bindings[2], (RelativeLayout) bindings[10]);
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.codeInputView.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are the values onClick switches on. Both handlers must exist before
        // invalidateAll, because the first pass attaches them.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback1 = new ClickHandler(this, 1);
        // Must stay last. It sets bit 128, so the next pass binds every view and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        O();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelError((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ForgotPdCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ForgotPdCodeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(4);
        super.O();
    }

    /**
     * Like the five helpers below, this one reacts only to fieldId 0. It sets one bit under the
     * lock and leaves all view work to executeBindings.
     */
    public final boolean onChangeViewModelVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelError(MutableLiveData<String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean codeComplete = false;
        int hintVisibility = 0;
        int actionVisibility = 0;
        int titleVisibility = 0;
        String error = null;
        VerificationCodeInputView.OnInputListener inputListener = null;
        String hint = null;
        String title = null;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null view model is allowed. Every LiveData below becomes null, booleans unbox to false
        // and strings stay null. Each view then goes GONE or empty, submit is disabled and the
        // input listener is cleared.
        ForgotPdCodeViewModel ViewModel = this.viewModel;
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 193) != 0) {
                LiveData<Boolean> ViewModelHintVisible = ViewModel != null ? ViewModel.getHintVisible() : null;
                // Registering again on each pass moves slot 0's observer to whatever LiveData the
                // current model returns. safeUnbox then turns a null value into false, which maps
                // to GONE (8).
                updateLiveDataRegistration(0, ViewModelHintVisible);
                boolean hintVisible = ViewDataBinding.safeUnbox(ViewModelHintVisible != null ? ViewModelHintVisible.getValue() : null);
                if ((dirtyFlags & 193) != 0) {
                    if (hintVisible) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                hintVisibility = hintVisible ? 0 : 8;
            }
            if ((dirtyFlags & 194) != 0) {
                LiveData<String> ViewModelError = ViewModel != null ? ViewModel.getError() : null;
                updateLiveDataRegistration(1, ViewModelError);
                if (ViewModelError != null) {
                    error = ViewModelError.getValue();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                LiveData<Boolean> ViewModelActionVisible = ViewModel != null ? ViewModel.getActionVisible() : null;
                updateLiveDataRegistration(2, ViewModelActionVisible);
                boolean actionVisible = ViewDataBinding.safeUnbox(ViewModelActionVisible != null ? ViewModelActionVisible.getValue() : null);
                if ((dirtyFlags & 196) != 0) {
                    if (actionVisible) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                actionVisibility = actionVisible ? 0 : 8;
            }
            if ((dirtyFlags & 200) != 0) {
                LiveData<String> ViewModelCode = ViewModel != null ? ViewModel.getCode() : null;
                updateLiveDataRegistration(3, ViewModelCode);
                // A null code counts as length 0. Only a length of exactly 4 enables submit, so a
                // 5-character value disables it as well.
                String viewModelCodeGetValue = ViewModelCode != null ? ViewModelCode.getValue() : null;
                // The submit button is only enabled once all four digits are entered
                boolean viewModelCodeGetValueLength4 = (viewModelCodeGetValue != null ? viewModelCodeGetValue.length() : 0) == 4;
                if ((dirtyFlags & 200) != 0) {
                    if (viewModelCodeGetValueLength4) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                codeComplete = viewModelCodeGetValueLength4;
            }
            if ((dirtyFlags & 208) != 0) {
                LiveData<String> ViewModelHint = ViewModel != null ? ViewModel.getHint() : null;
                updateLiveDataRegistration(4, ViewModelHint);
                if (ViewModelHint != null) {
                    hint = (String) ViewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                LiveData<String> ViewModelTitle = ViewModel != null ? ViewModel.getTitle() : null;
                updateLiveDataRegistration(5, ViewModelTitle);
                if (ViewModelTitle != null) {
                    title = (String) ViewModelTitle.getValue();
                }
                // The title is shown only when it is non-empty. A null title gives length 0 and
                // GONE, while "Reset" gives length 5 and VISIBLE.
                int titleLength0 = (title != null ? title.length() : 0) > 0 ? 1 : 0;
                if ((dirtyFlags & 224) != 0) {
                    if (titleLength0 != 0) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                titleVisibility = titleLength0 != 0 ? 0 : 8;
            }
            // The input listener is a plain getter, not LiveData, so it is read again only when
            // the model is replaced or everything is invalidated (mask 192).
            if ((dirtyFlags & 192) != 0) {
                if (ViewModel != null) {
                    inputListener = ViewModel.getInputListener();
                }
            }
        }
        if ((dirtyFlags & 200) != 0) {
            this.submitButton.setEnabled(codeComplete);
        }
        // The listeners are attached only on a full rebind. mCallback2 goes on submitButton and
        // mCallback1 on actionText, matching onClick ids 2 and 1.
        if ((dirtyFlags & 128) != 0) {
            this.submitButton.setOnClickListener(this.mCallback2);
            this.actionText.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText(this.errorText, error);
        }
        if ((dirtyFlags & 196) != 0) {
            this.actionText.setVisibility(actionVisibility);
        }
        if ((dirtyFlags & 208) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hint);
        }
        if ((dirtyFlags & 193) != 0) {
            this.hintText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 192) != 0) {
            this.codeInputView.setOnInputListener(inputListener);
        }
    }

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    @Override
    public final void onClick(int id, View view) {
        boolean hasViewModel = false;
        switch (id) {
            case 1:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onActionClick();
                }
                break;
            case 2:
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onConfirmClick();
                }
                break;
        }
    }
}
