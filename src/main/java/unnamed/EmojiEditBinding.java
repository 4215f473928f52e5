/*
 * Data binding that connects an emoji-filtering edit text, a status text and an included title
 * layout to a TaskListViewModel. Setting the view model, or a change in an observed LiveData,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock and re-reads only the properties whose mask holds a raised bit. Text flows
 * both ways: queryName is written into the edit text, and the text watcher writes edits back into
 * queryName. The loading value sets the status text's visibility.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;

public class EmojiEditBinding extends EmojiEditBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root view (index 0) hosts one included layout, and its binding fills slot 3.
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{3}, new int[] {2131493073});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131297119, 4);
        VIEWS_WITH_IDS.put(2131296864, 5);
    }

    // Listeners
    public TextChangeListener textChangedListener = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            // Copies the current edit text into viewModel.queryName. With no view model, or a null
            // queryName, the edit is dropped.
            String emojiEditTextGetTextTextStringValue = TextBindingAdapters.getText(emojiEditText);
            TaskListViewModel currentViewModel = viewModel;
            boolean hasViewModel = (currentViewModel) != (null);
            MutableLiveData<String> viewModelGetQueryName = null;
            if (hasViewModel) {
                // read viewModel.getQueryName()
                viewModelGetQueryName = currentViewModel.getQueryName();
            }

            boolean hasQueryName = (viewModelGetQueryName) != (null);
            if (hasQueryName) {
                viewModelGetQueryName.setValue(emojiEditTextGetTextTextStringValue);
            }
        }
    };
    /**
     * Bits: 0x1 loading slot change, 0x2 included title change, 0x4 queryName slot change, 0x8
     * view model replaced, 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView statusText;

    public EmojiEditBinding(BindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public EmojiEditBinding(BindingComponent component, View root, Object[] bindings) {
        // The 3 is the count of observed local field slots, matching cases 0 to 2 in
        // onFieldChange.
        super(component, root, 3, (EmojiFilterEditText) bindings[1], (LayoutTitleBinding) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[4]);
        this.emojiEditText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh because every mask tested in executeBindings
                // contains it. The included title binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included title binding with work still pending also counts, even when this binding's
        // own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding takes; any other id returns false and nothing is
        // stored.
        if (4 == variableId) {
            setViewModel((TaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(TaskListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included title binding observe its own LiveData under the
        // same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slot 0 with the loading LiveData and slot 2 with queryName;
        // slot 1 is the included title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // as they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellalin.task.work.model.LayoutTitle viewModelLayoutTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingGet = null;
        java.lang.String viewModelQueryNameGetValue = null;
        int statusTextVisibility = 0;
        boolean viewModelLoadingGetValue;
        androidx.lifecycle.LiveData<java.lang.String> viewModelQueryNameGet = null;
        TaskListViewModel viewModel = this.viewModel;

        // Example: the loading LiveData emits, which sets only 0x1. Masks 0x1d and 0x19 match, so
        // loading is re-read and the status visibility reapplied. Masks 0x18 and 0x1c give zero,
        // so the title and query text stay untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                    // layoutTitle comes from a plain getter and is never registered, so its
                    // changes only arrive through a new view model or a full refresh.
                    if (viewModel != null) {
                        // read viewModel.layoutTitle
                        viewModelLayoutTitleGet = viewModel.getLayoutTitle();
                    }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoadingGet = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoadingGet);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoadingGet != null ? viewModelLoadingGet.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
                statusTextVisibility = ((viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryName
                        viewModelQueryNameGet = viewModel.getQueryName();
                    }
                // Slot 2 observes queryName, so a value set by the text watcher is reported back
                // as 0x4 and passed to setText on the next pass.
                updateLiveDataRegistration(2, viewModelQueryNameGet);

                if (viewModelQueryNameGet != null) {
                    // read viewModel.queryName.getValue()
                    viewModelQueryNameGetValue = viewModelQueryNameGet.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextBindingAdapters.setText(this.emojiEditText, viewModelQueryNameGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Mask 0x10 is set only by invalidateAll, so the watcher is attached on full refreshes
            // and not on each query or model change.
            TextBindingAdapters.setTextWatcher(this.emojiEditText, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutTitle.setLayoutTitle(viewModelLayoutTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.statusText.setVisibility(statusTextVisibility);
        }
        // Runs the included title binding after its layout title was assigned above, so it shows
        // the new value in this same pass.
        executeBindingsOn(layoutTitle);
    }

}
