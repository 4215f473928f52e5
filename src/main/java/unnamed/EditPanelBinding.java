/*
 * Binds a form with two emoji-filtering text fields, a count label and a submit button to a
 * FormViewModel in both directions. Typing pushes text into the model's name and description
 * LiveData through the two TextChangeListener fields. Clicks go through ClickHandler ids 1–3 to
 * onClick, which calls the model. Model changes arrive via onFieldChange, set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots those bits and refreshes only the views
 * whose masks they hit: bit 1 is the count LiveData, 2 the name, 4 the description, 8 a new view
 * model and 16 a full invalidate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;

import org.devio.takephoto.R;

public class EditPanelBinding extends PageBindingBase implements ClickHandler.ClickCallback {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final IncludedLayouts includes = null;
    /**
     * Maps layout view ids to binding slots 7–10, the views that carry no binding expressions and
     * are only handed to the base constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Built in the constructor with ClickHandler id 1, which onClick routes to clearing the name;
     * attached to clearNameImage in executeBindings.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener mainClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Pending-rebind bits, read and written only while holding this object's lock; the masks in
     * executeBindings decide which views each bit refreshes.
     */
    public long mDirtyFlags;
    /**
     * Copies the name field's current text into the view model's name LiveData on each text
     * change, and does nothing when the model or its LiveData is null. It reads this.viewModel
     * when it fires, so it needs no rewiring after the model changes.
     */
    public TextChangeListener nameChangedListener = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            String textString = TextBindingAdapters.getText(EditPanelBinding.this.nameEdit);
            FormViewModel viewModel = EditPanelBinding.this.viewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<String> pname = viewModel.getName();
                if ((pname != null) != false) {
                    pname.setValue(textString);
                }
            }
        }
    };
    /**
     * Same as the name listener, but it reads descEdit and writes the description LiveData.
     */
    public TextChangeListener descChangedListener = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            String textString = TextBindingAdapters.getText(EditPanelBinding.this.descEdit);
            FormViewModel viewModel = EditPanelBinding.this.viewModel;
            if ((viewModel != null) != false) {
                MutableLiveData<String> pcaption = viewModel.getDescription();
                if ((pcaption != null) != false) {
                    pcaption.setValue(textString);
                }
            }
        }
    };

    static {
        viewIdMap.put(2131296594, 7);
        viewIdMap.put(R.id.tv_title, 8);
        viewIdMap.put(2131296687, 9);
        viewIdMap.put(2131296688, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 16 left by invalidateAll, means executeBindings still has
            // work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 16 is part of every mask in executeBindings, so the next
            // pass recomputes all views and also rewires the listeners, which only happens on this
            // bit.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: slot 0 is
        // the count text LiveData, 1 the name and 2 the description. The handler for each slot
        // sets bit 1, 2 or 4 in that order.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelDesc((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelCount((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelName(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only field id 0, a change of the whole value, marks the view dirty; other ids report
        // unhandled and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 selects the count-text branch (mask 25) in executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelDesc(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 selects the name branch (masks 30 and 26).
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelCount(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 selects the description branch (mask 28) and, through mask 30, the
            // submit-enabled check.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // nothing was set.
        if (4 == variableId) {
            setViewModel((FormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FormViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 8 is in every data mask, so the next pass re-fetches and re-registers all three
            // LiveData from the new model. With a null model each text gets null, each clear icon
            // and the count go invisible, and submit is disabled.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits together, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormViewModel viewModel = this.viewModel;
        String viewModelCountGetValue;
        int countVisibility;
        String viewModelNameGetValue;
        boolean viewModelNameLengthGt5;
        int clearNameVisibility;
        MutableLiveData<String> viewModelDesc;
        String viewModelDescGetValue;
        int viewModelDescLength;
        int clearDescVisibility;
        // 31 is the union of bits 1–16; when none is set every derived value keeps its default and
        // no view is touched.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.getCountText();
                } else {
                    viewModelCount = null;
                }
                // Observing slot 0 makes later count changes come back through onFieldChange as
                // bit 1.
                updateLiveDataRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.getValue();
                } else {
                    viewModelCountGetValue = null;
                }
                // A null count is treated as empty.
                boolean countNotEmpty = (viewModelCountGetValue != null ? viewModelCountGetValue.length() : 0) > 0;
                if ((dirtyFlags & 25) != 0) {
                    if (countNotEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // 4 is View.INVISIBLE, so an empty count hides the label but keeps its space; for
                // example "" gives 4 and "abc" gives 0.
                countVisibility = countNotEmpty ? 0 : 4;
            } else {
                viewModelCountGetValue = null;
                countVisibility = 0;
            }
            // Mask 30 also contains bit 4 because the submit check below needs the name length
            // even when only the description changed.
            if ((dirtyFlags & 30) != 0) {
                MutableLiveData<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                }
                updateLiveDataRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                } else {
                    viewModelNameGetValue = null;
                }
                int viewModelNameLength;
                if (viewModelNameGetValue != null) {
                    viewModelNameLength = viewModelNameGetValue.length();
                } else {
                    viewModelNameLength = 0;
                }
                // Example: "abcdef" (6 chars) gives true, "abcde" (5) gives false.
                viewModelNameLengthGt5 = viewModelNameLength > 5;
                if ((dirtyFlags & 30) != 0) {
                    if (viewModelNameLengthGt5) {
                        // Bit 1024 is added only to the local copy and gates the description check
                        // for the submit button below.
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // The name text and its clear icon are refreshed only for bits 2, 8 or 16, not for
                // a change that touches only the description.
                if ((dirtyFlags & 26) != 0) {
                    boolean nameNotEmpty = viewModelNameLength > 0;
                    if ((dirtyFlags & 26) != 0) {
                        if (nameNotEmpty) {
                            dirtyFlags |= 64;
                        } else {
                            dirtyFlags |= 32;
                        }
                    }
                    // The clear icon is invisible while the name is null or empty.
                    clearNameVisibility = nameNotEmpty ? 0 : 4;
                } else {
                    clearNameVisibility = 0;
                }
            } else {
                viewModelNameGetValue = null;
                clearNameVisibility = 0;
                viewModelNameLengthGt5 = false;
            }
            // Runs for bits 4, 8 or 16; a name-only change skips it, leaving viewModelDesc null.
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelDesc = viewModel.getDescription();
                } else {
                    viewModelDesc = null;
                }
                updateLiveDataRegistration(2, viewModelDesc);
                if (viewModelDesc != null) {
                    viewModelDescGetValue = viewModelDesc.getValue();
                } else {
                    viewModelDescGetValue = null;
                }
                if (viewModelDescGetValue != null) {
                    viewModelDescLength = viewModelDescGetValue.length();
                } else {
                    viewModelDescLength = 0;
                }
                boolean descNotEmpty = viewModelDescLength > 0;
                if ((dirtyFlags & 28) != 0) {
                    if (descNotEmpty) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                // The description's clear icon is invisible while the description is null or
                // empty.
                clearDescVisibility = descNotEmpty ? 0 : 4;
            } else {
                viewModelDesc = null;
                viewModelDescGetValue = null;
                viewModelDescLength = 0;
                clearDescVisibility = 0;
            }
        } else {
            viewModelCountGetValue = null;
            viewModelNameGetValue = null;
            viewModelDesc = null;
            viewModelDescGetValue = null;
            countVisibility = 0;
            clearNameVisibility = 0;
            viewModelNameLengthGt5 = false;
            viewModelDescLength = 0;
            clearDescVisibility = 0;
        }
        // The submit button is enabled only when both name and description are longer than 5 characters.
        boolean submitEnabled;
        // When only the name changed, the branch above was skipped and viewModelDesc is still
        // null, so the description LiveData is fetched and registered again here. Example: a name
        // of 6 chars with a description of 5 gives false; 6 and 6 gives true.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModel != null) {
                viewModelDesc = viewModel.getDescription();
            }
            updateLiveDataRegistration(2, viewModelDesc);
            if (viewModelDesc != null) {
                viewModelDescGetValue = viewModelDesc.getValue();
            }
            submitEnabled = (viewModelDescGetValue != null ? viewModelDescGetValue.length() : viewModelDescLength) > 5;
        } else {
            submitEnabled = false;
        }
        if ((dirtyFlags & 30) != 0) {
            // A name of 5 chars or fewer forces false even when the description passed.
            if (!viewModelNameLengthGt5) {
                submitEnabled = false;
            }
            if ((dirtyFlags & 30) != 0) {
                if (submitEnabled) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            submitEnabled = false;
        }
        if ((dirtyFlags & 30) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Only on bit 16: the listeners read this.viewModel when they fire, so setting a new model
        // needs no rewiring.
        if ((dirtyFlags & 16) != 0) {
            this.submitButton.setOnClickListener(this.mainClickListener);
            TextBindingAdapters.setTextWatcher(this.nameEdit, null, null, null, this.nameChangedListener);
            TextBindingAdapters.setTextWatcher(this.descEdit, null, null, null, this.descChangedListener);
            this.clearNameImage.setOnClickListener(this.firstClickListener);
            this.clearDescImage.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 26) != 0) {
            TextBindingAdapters.setText(this.nameEdit, viewModelNameGetValue);
            this.clearNameImage.setVisibility(clearNameVisibility);
        }
        if ((dirtyFlags & 28) != 0) {
            TextBindingAdapters.setText(this.descEdit, viewModelDescGetValue);
            this.clearDescImage.setVisibility(clearDescVisibility);
        }
        // The count text and its visibility follow bits 1, 8 or 16.
        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapters.setText(this.countText, viewModelCountGetValue);
            this.countText.setVisibility(countVisibility);
        }
    }

    public EditPanelBinding(BindingComponent bindingComponent, View root) {
        // Maps the root's 11 binding slots, 0–10, using viewIdMap, then passes the array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    public EditPanelBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (Button) bindings[6], (ConstraintLayout) bindings[0], (EmojiFilterEditText) bindings[1], (EmojiFilterEditText) bindings[3], (ImageView) bindings[7], (ImageView) bindings[2], (ImageView) bindings[4], (View) bindings[9], (View) bindings[10], (TextView) bindings[5], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.nameEdit.setTag(null);
        this.descEdit.setTag(null);
        this.clearNameImage.setTag(null);
        this.clearDescImage.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Handler ids must match the onClick cases: 3 submits, 2 clears the description, 1 clears
        // the name.
        this.mainClickListener = new ClickHandler(this, 3);
        this.secondClickListener = new ClickHandler(this, 2);
        this.firstClickListener = new ClickHandler(this, 1);
        // Leaves bit 16 set, so the first pass binds every view and wires the listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FormViewModel viewModel;
        // A click while no view model is set is ignored.
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if ((viewModel != null) != false) {
                    viewModel.clearName();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if ((viewModel != null) != false) {
                    viewModel.clearDescription();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if ((viewModel != null) != false) {
                    viewModel.checkAndSubmit();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
