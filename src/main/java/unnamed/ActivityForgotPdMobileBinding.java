/*
 * Binds a view model's title and input LiveData to a title TextView, an EditText, a clear button
 * and an action button, and sends edits and clicks back to the view model. Pending work is kept as
 * bits in dirtyFlags: 1 for title, 2 for input, 4 for a new view model and 8 for the first full
 * bind. K, setPhotoViewModel and G set these bits, and r takes and clears them under the lock and
 * then refreshes only the views they cover.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.devio.takephoto.R;

public class ActivityForgotPdMobileBinding extends ContentBaseBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the EditText's text into the view model's input LiveData on each edit; with no view
     * model the text is dropped.
     */
    public TextChangeListener textChangedCallback = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            String text = TextBindingAdapters.getTextString(ActivityForgotPdMobileBinding.this.inputText);
            MutableLiveData input = ActivityForgotPdMobileBinding.this.photoViewModel != null ? ActivityForgotPdMobileBinding.this.photoViewModel.getInput() : null;
            if (input != null) {
                input.setValue(text);
            }
        }
    };
    public long dirtyFlags = -1L;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener cancelClickListener;

    static {
        // Maps the views without binding tags to slots 5 to 9 of the bindings array that the
        // second constructor passes to the base class.
        sViewsWithIds.put(2131296594, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131297098, 7);
        sViewsWithIds.put(2131297166, 8);
        sViewsWithIds.put(2131296658, 9);
    }

    public ActivityForgotPdMobileBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ActivityForgotPdMobileBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 matches the two LiveData ids this binding observes, 0 for the title and 1 for the
        // input, as routed in K.
        super(bindingComponent, view, 2, (Button) bindings[4], (ConstraintLayout) bindings[0], (EditText) bindings[1], (ImageView) bindings[5], (ImageView) bindings[2], (View) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[6]);
        this.actionButton.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.inputText.setTag((Object) null);
        this.clearButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(view);
        // onClick receives id 1 or id 2; r puts the listener named action on the clear button and
        // the cancel one on the action button.
        this.actionClickListener = new OnClickListener(this, 1);
        this.cancelClickListener = new OnClickListener(this, 2);
        G();
    }

    @Override
    public boolean F() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all pending bits with 8, which falls inside every mask r checks (15, 13, 14 and 8),
     * so the next refresh rewrites every view and attaches the listeners.
     */
    @Override
    public void G() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        O();
    }

    /**
     * Routes a change of LiveData id 0 to the title handler and id 1 to the input handler; any
     * other id returns false.
     */
    @Override
    public boolean K(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeTitleText((MutableLiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeInputText((MutableLiveData) obj, i2);
    }

    @Override
    public boolean U(int i, Object obj) {
        if (4 != i) {
            return false;
        }
        setPhotoViewModel((PhotoViewModel) obj);
        return true;
    }

    /**
     * Bit 4 lies in both the title mask 13 and the input mask 14, so the next refresh re-reads and
     * re-registers both LiveData of the new view model.
     */
    @Override
    public void setPhotoViewModel(PhotoViewModel photoViewModel) {
        this.photoViewModel = photoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.O();
    }

    public final boolean onChangeTitleText(MutableLiveData<String> mutableLiveData, int i) {
        // Only change id 0 marks the title dirty; any other id returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeInputText(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Id 1 clears the input and id 2 calls onActionClick; with no view model a click does nothing.
     */
    @Override
    public final void onClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                BaseViewModel viewModel = this.photoViewModel;
                if (viewModel != null) {
                    viewModel.onActionClick();
                }
            }
        } else {
            PhotoViewModel photoViewModel = this.photoViewModel;
            if (photoViewModel != null) {
                photoViewModel.clearInput();
            }
        }
    }

    @Override
    public void r() {
        long j;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change that arrives during
            // the refresh sets bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhotoViewModel photoViewModel = this.photoViewModel;
        int inputLength = 0;
        String titleValue;
        String inputValue;
        int titleVisibility;
        int clearVisibility;
        boolean actionEnabled;
        // 15 covers bits 1, 2, 4 and 8; with none of them pending, no view is written below.
        if ((j & 15) != 0) {
            actionEnabled = true;
            long titleDirty = j & 13;
            if (titleDirty != 0) {
                LiveData titleData = photoViewModel != null ? photoViewModel.getTitle() : null;
                // Id 0 is the id that K sends to onChangeTitleText, so a change to this LiveData
                // sets bit 1.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
                // Null and empty titles both count as absent; for "Reset" the length is 5, so the
                // title is shown.
                boolean hasTitle = (titleValue != null ? titleValue.length() : 0) > 0;
                if (titleDirty != 0) {
                    j |= hasTitle ? 128L : 64L;
                }
                // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a missing title still keeps its
                // space in the layout.
                titleVisibility = hasTitle ? 0 : 4;
            } else {
                // These defaults never reach a view, because the title block below checks the same
                // mask 13.
                titleValue = null;
                titleVisibility = 0;
            }
            long inputDirty = j & 14;
            if (inputDirty != 0) {
                LiveData inputData = photoViewModel != null ? photoViewModel.getInput() : null;
                // Id 1 is the id that K sends to onChangeInputText, so a change to this LiveData
                // sets bit 2.
                updateLiveDataRegistration(1, inputData);
                if (inputData != null) {
                    inputValue = (String) inputData.getValue();
                } else {
                    inputValue = null;
                }
                if (inputValue != null) {
                    inputLength = inputValue.length();
                }
                // For input "abc" the length is 3, so the clear button shows but the action stays
                // disabled.
                boolean hasInput = inputLength > 0;
                // the action button is enabled only for input longer than 10 characters
                if (inputLength <= 10) {
                    actionEnabled = false;
                }
                if (inputDirty != 0) {
                    j |= hasInput ? 512L : 256L;
                }
                if ((j & 14) != 0) {
                    j |= actionEnabled ? 32L : 16L;
                }
                clearVisibility = hasInput ? 0 : 4;
            } else {
                inputValue = null;
                clearVisibility = 0;
                actionEnabled = false;
            }
        } else {
            inputValue = null;
            titleValue = null;
            clearVisibility = 0;
            actionEnabled = false;
            titleVisibility = 0;
        }
        // Runs when the input changed, the view model was replaced, or on the full bind.
        if ((14 & j) != 0) {
            this.actionButton.setEnabled(actionEnabled);
            TextBindingAdapters.setText(this.inputText, inputValue);
            this.clearButton.setVisibility(clearVisibility);
        }
        // Only the full bind attaches the listeners and the text watcher.
        if ((8 & j) != 0) {
            this.actionButton.setOnClickListener(this.cancelClickListener);
            TextBindingAdapters.setTextWatcher(this.inputText, null, null, null, this.textChangedCallback);
            this.clearButton.setOnClickListener(this.actionClickListener);
        }
        if ((j & 13) != 0) {
            TextBindingAdapters.setText(this.titleText, titleValue);
            this.titleText.setVisibility(titleVisibility);
        }
    }
}
