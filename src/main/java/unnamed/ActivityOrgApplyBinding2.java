/*
 * Binds an organization-application form to an OrgApplyViewModel. The progressText LiveData fills
 * titleText, the param LiveData's ApplyOrgLogParam fills the name, reason and organization-name
 * fields, and the layout title goes to the included title binding. Two text listeners copy edits
 * of the name and reason inputs back into the current ApplyOrgLogParam. Changes only set dirty
 * bits (1 progressText, 2 param, 4 view model, 8 full invalidation), which executeBindings reads
 * and clears to choose the views it refreshes.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.model.ApplyOrgLogParam;
import com.wellalin.task.work.model.LayoutTitle;

public class ActivityOrgApplyBinding2 extends ActivityOrgApplyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Copies applyNameInput's text into applyName on the param's current value. It changes that
     * object in place without setting the LiveData, so typing does not raise slot 1 or rebind the
     * fields; a null anywhere along the chain makes it a no-op.
     */
    public TextChangeListener nameChangedCallback = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            String inputValue = TextBindingHelper.getText(ActivityOrgApplyBinding2.this.applyNameInput);
            OrgApplyViewModel viewModel = ActivityOrgApplyBinding2.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                LiveData<ApplyOrgLogParam> param = viewModel.getParam();
                if ((param != null ? 1 : 0) != 0) {
                    ApplyOrgLogParam object = param.getValue();
                    if ((object == null ? 0 : 1) != 0) {
                        object.setApplyName(inputValue);
                    }
                }
            }
        }
    };
    /**
     * Follows the same path as nameChangedCallback, carrying applyReasonInput's text into
     * applyReason.
     */
    public TextChangeListener reasonChangedCallback = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            String inputValue = TextBindingHelper.getText(ActivityOrgApplyBinding2.this.applyReasonInput);
            OrgApplyViewModel viewModel = ActivityOrgApplyBinding2.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                LiveData<ApplyOrgLogParam> param = viewModel.getParam();
                if ((param != null ? 1 : 0) != 0) {
                    ApplyOrgLogParam object = param.getValue();
                    if ((object == null ? 0 : 1) != 0) {
                        object.setApplyReason(inputValue);
                    }
                }
            }
        }
    };

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 8.
     */
    public long dirtyFlags = -1;
    public final LayoutTitleBinding titleBinding;
    public final LinearLayout rootLayout;

    static {
        // There are 7 slots in total; the included layout_title sits under the root (slot 0) and
        // its binding is slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{5}, new int[]{2131493073});
        sViewsWithIds = new SparseIntArray();
        // The one ID-only view goes to slot 6 and is passed to the base as its fourth view.
        sViewsWithIds.put(2131297033, 6);
    }

    public ActivityOrgApplyBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityOrgApplyBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for progressText and 1 for param, as registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (EmojiFilterEditText) bindings[2]
                , (EmojiFilterEditText) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]);

        this.applyNameInput.setTag(null);
        this.applyReasonInput.setTag(null);
        // Registers the included binding as contained so that its rebind requests go through this
        // binding.
        this.titleBinding = (LayoutTitleBinding) bindings[5];
        setContainedBinding(this.titleBinding);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.applyOrgNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 8 is in every mask below, so it forces a full rebind and
            // attaches the text listeners.
            this.dirtyFlags = 8;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progressText LiveData and slot 1 the param LiveData, whatever the handler
        // names say.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyName((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeApplyReason((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the view model, the same id that setViewModel notifies; other ids return false.
        if (4 == variableId) {
            setViewModel((OrgApplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OrgApplyViewModel viewModel) {
        // Bit 4 re-reads every value taken from the view model but does not re-attach the text
        // listeners, which need bit 8.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeApplyName(MutableLiveData<String> applyName, int fieldId) {
        // Fires for the progressText LiveData in slot 0 and sets bit 1, but only when fieldId is
        // 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeApplyReason(MutableLiveData<ApplyOrgLogParam> user, int fieldId) {
        // Fires for the param LiveData in slot 1 and sets bit 2, but only when fieldId is 0.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String applyNameViewModelParamApplyName = null;
        String applyReasonViewModelParamApplyReason = null;
        String applyOrgNameViewModelParamApplyOrgName = null;
        String viewModelProgressText = null;
        OrgApplyViewModel viewModel = null;
        LayoutTitle viewModelHTitleName = null;
        // Takes and clears the bits atomically, so that changes arriving during this pass schedule
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 15 covers bits 1, 2, 4 and 8, all of which need a view-model read.
        if ((dirtyFlags & 15) != 0) {
            LiveData param;
            ApplyOrgLogParam value;
            // 12 = 4|8: the layout title is re-read only for a new view model or a full
            // invalidation.
            if ((dirtyFlags & 12) != 0) {
                if (viewModel != null) {
                    viewModelHTitleName = viewModel.getLayoutTitle();
                }
            }
            // 13 = 1|4|8. Example: a progressText update sets only bit 1, which passes 15 and 13
            // but fails 12 and 14, so titleText is the only view that changes.
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    param = viewModel.getProgressText();
                } else {
                    param = null;
                }
                updateLiveDataRegistration(0, param);
                if (param != null) {
                    viewModelProgressText = (String) param.getValue();
                }
            }
            // 14 = 2|4|8: param is re-registered in slot 1. When it holds no value, all three
            // strings stay null and the fields are cleared.
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    param = viewModel.getParam();
                } else {
                    param = null;
                }
                updateLiveDataRegistration(1, param);
                if (param != null) {
                    value = (ApplyOrgLogParam) param.getValue();
                } else {
                    value = null;
                }
                if (value != null) {
                    applyNameViewModelParamApplyName = value.getApplyName();
                    applyOrgNameViewModelParamApplyOrgName = value.getApplyOrgName();
                    applyReasonViewModelParamApplyReason = value.getApplyReason();
                }
            }
        }
        // All three fields refresh together from the same param snapshot.
        if ((dirtyFlags & 14) != 0) {
            TextBindingHelper.setText(this.applyNameInput, applyNameViewModelParamApplyName);
            TextBindingHelper.setText(this.applyReasonInput, applyReasonViewModelParamApplyReason);
            TextBindingHelper.setText(this.applyOrgNameText, applyOrgNameViewModelParamApplyOrgName);
        }
        if ((dirtyFlags & 8) != 0) {
            TextBindingHelper.addTextChangedListener(this.applyNameInput, null, null, null, this.nameChangedCallback);
            TextBindingHelper.addTextChangedListener(this.applyReasonInput, null, null, null, this.reasonChangedCallback);
        }
        if ((dirtyFlags & 12) != 0) {
            this.titleBinding.setTitle(viewModelHTitleName);
        }
        if ((dirtyFlags & 13) != 0) {
            TextBindingHelper.setText(this.titleText, viewModelProgressText);
        }
        // Runs the included binding's pending work after it has received the title.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }
}
