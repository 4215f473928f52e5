/*
 * Binds a search field, a refreshable list and an included title layout to a CompanyJoinViewModel.
 * A keyword LiveData is bound both ways to the search field. Three boolean LiveData set the
 * refresh layout's state, and a has-data flag chooses between showing the list and showing a text
 * view. LiveData changes only set bits in mDirtyFlags, and executeBindings later applies the
 * marked updates. The included layoutTitle binding is kept in step: invalidation, the lifecycle
 * owner and pending checks are forwarded to it, and its own bindings run at the end of every pass.
 * Refresh and load-more callbacks reach the view model through its PagingViewModel methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.model.LayoutTitle;

/**
 * Bits in mDirtyFlags: 1, 2, 4, 8 and 16 stand for LiveData slots 0 to 4, 32 for a new view model
 * and 64 for a full rebind. Every value mask includes both 32 and 64.
 */
public class ActivityOrgSearchBinding extends OrgSearchBindingBase implements CheckCallback.CheckCallbackListener, ClickCallback.ClickCallbackListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LayoutTitleBinding layoutTitle;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Declares one include, inside the root (slot 0). The layout named layout_title goes to
        // slot 5 of a six-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{5}, new int[]{2131493073});
        // No views are looked up by id. Every view comes from a binding tag or from the include.
        sViewsWithIds = null;
    }

    public ActivityOrgSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityOrgSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots (0 to 4). Slots 1 to 3 hold the search
        // field, the list and the refresh layout, slot 4 holds textView and slot 0 the root.
        super(bindingComponent, root, 5, (EmojiFilterEditText) bindings[1],
                (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        this.searchEdit.setTag(null);
        this.layoutTitle = (LayoutTitleBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.layoutTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[4];
        this.textView.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This class is the listener for both callbacks, and neither handler reads the ids 1 and
        // 2. Both callbacks must exist before invalidateAll, because the first pass gives them to
        // the refresh layout.
        this.mCallback1 = new CheckCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 64;
        }
        layoutTitle.invalidateAll();
        O();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CompanyJoinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CompanyJoinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.O();
    }

    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean dataLoaded = false;
        boolean refreshing = false;
        int textVisibility = 0;
        int listVisibility = 0;
        String ViewModelTextGetValue = null;
        LayoutTitle ViewModelTitleInfo = null;
        boolean enable = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyJoinViewModel ViewModel = this.viewModel;
        if ((dirtyFlags & 127) != 0) {
            // Loading, enabled and refreshing share one block because applyState takes all three
            // at once. A change to any of them (bit 1, 2 or 16) reads all three again, and null
            // values unbox to false.
            if ((dirtyFlags & 115) != 0) {
                LiveData<Boolean> ViewModelLoading = ViewModel != null ? ViewModel.getDataLoaded() : null;
                LiveData<Boolean> ViewModelEnabled = ViewModel != null ? ViewModel.getEnabled() : null;
                LiveData<Boolean> ViewModelRefreshing = ViewModel != null ? ViewModel.getRefreshing() : null;
                updateLiveDataRegistration(0, ViewModelLoading);
                updateLiveDataRegistration(1, ViewModelEnabled);
                updateLiveDataRegistration(4, ViewModelRefreshing);
                Boolean viewModelLoadingGetValue = ViewModelLoading != null ? ViewModelLoading.getValue() : null;
                Boolean viewModelEnabledGetValue = ViewModelEnabled != null ? ViewModelEnabled.getValue() : null;
                Boolean viewModelRefreshingGetValue = ViewModelRefreshing != null ? (Boolean) ViewModelRefreshing.getValue() : null;
                dataLoaded = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                enable = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
            if ((dirtyFlags & 100) != 0) {
                // mTextListener writes through this same getter, so typed text changes this
                // LiveData and comes back here through slot 2.
                LiveData<String> viewModelEditText = ViewModel != null ? ViewModel.getKeyword() : null;
                updateLiveDataRegistration(2, viewModelEditText);
                if (viewModelEditText != null) {
                    ViewModelTextGetValue = (String) viewModelEditText.getValue();
                }
            }
            if ((dirtyFlags & 96) != 0) {
                // Title info comes from a plain getter, not LiveData, so it is read again only for
                // a new view model or a full rebind (mask 96).
                ViewModelTitleInfo = ViewModel != null ? ViewModel.getTitleInfo() : null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> ViewModelEmpty = ViewModel != null ? ViewModel.getHasData() : null;
                updateLiveDataRegistration(3, ViewModelEmpty);
                Boolean ViewModelEmptyGetValue = null;
                if (ViewModelEmpty != null) {
                    ViewModelEmptyGetValue = (Boolean) ViewModelEmpty.getValue();
                }
                // When isNotEmpty is true, the list is shown and textView hidden. False or null
                // does the reverse: with no data yet, textView is VISIBLE and recyclerView is
                // GONE.
                boolean isNotEmpty = ViewDataBinding.safeUnbox(ViewModelEmptyGetValue);
                if ((dirtyFlags & 104) != 0) {
                    if (isNotEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                boolean isEmpty = !isNotEmpty;
                listVisibility = isNotEmpty ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 104) != 0) {
                    if (isEmpty) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                textVisibility = isEmpty ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.searchEdit, ViewModelTextGetValue);
        }
        // Attached only on a full rebind. mTextListener carries edits back to the view model, and
        // the refresh layout receives mCallback2 and mCallback1.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.mTextListener);
            ButtonBindingAdapters.bindListeners(this.refreshLayout, this.mCallback2, this.mCallback1);
        }
        if ((dirtyFlags & 96) != 0) {
            this.layoutTitle.setTitle(ViewModelTitleInfo);
        }
        if ((dirtyFlags & 104) != 0) {
            this.textView.setVisibility(textVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 115) != 0) {
            ButtonBindingAdapters.applyState(this.refreshLayout, enable, dataLoaded, refreshing);
        }
        // Runs the included binding's pending work on every pass, after the title may have been
        // handed to it above.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

    public final CheckListener mCallback1;
    public final ClickListener mCallback2;

    // Writes the edited search text back into the view model
    public InverseBindingListener mTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written while the view model or its keyword LiveData is null, so text
            // typed before setViewModel is not stored.
            String sText = TextViewBindingAdapter.getTextString(ActivityOrgSearchBinding.this.searchEdit);
            CompanyJoinViewModel viewModel = ActivityOrgSearchBinding.this.viewModel;
            int viewModelNotNull = (viewModel != null ? 1 : 0);
            if (viewModelNotNull != 0) {
                MutableLiveData<String> keyword = viewModel.getKeyword();
                int condition = (keyword == null ? 0 : 1);
                if (condition != 0) {
                    // Setting the keyword fires slot 2. That sets bit 4, so the next pass writes
                    // the value just typed back into searchEdit.
                    keyword.setValue(sText);
                }
            }
        }
    };

    @Override
    public final void onIndexedResult(int index, CallbackSource callbackSource) {
        PagingViewModel ViewModel = this.viewModel;
        boolean hasViewModel = (ViewModel != null ? true : false);
        if (hasViewModel) {
            ViewModel.refresh();
        }
    }

    @Override
    public final void onClick(int index, CallbackSource callbackSource) {
        PagingViewModel ViewModel = this.viewModel;
        boolean hasViewModel = (ViewModel != null ? true : false);
        if (hasViewModel) {
            ViewModel.loadMore();
        }
    }

    /**
     * Shown in place of the list while the view model reports no data.
     */
    public final TextView textView;
}
