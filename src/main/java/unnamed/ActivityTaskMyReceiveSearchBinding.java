/*
 * Binds a search screen's views to a HomeViewModel4: a search field two-way bound to the keyword
 * LiveData, a refresh layout whose visibility, enable flags and no-more-data state follow
 * LiveData, and an included title layout. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits, reads the view
 * model once, re-registers the LiveData it used and updates only the views whose bits are set.
 * Callbacks handed to the refresh layout come back through onIndexedResult and onClick, which call
 * refresh and loadMore on the view model.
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

public class ActivityTaskMyReceiveSearchBinding extends TaskMyReceiveSearchBinding
        implements ClickCallback.ClickCallbackListener, CheckCallback.CheckCallbackListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse half of the two-way keyword binding: on each text change it copies the field's
     * current text into the view model's keyword LiveData, and does nothing while no view model or
     * keyword is set. The resulting LiveData change marks bit 0x4, which writes the text back to
     * the field on the next pass.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextString = TextViewBindingAdapter.getTextString(searchEdit);
            HomeViewModel4 nhomeViewModel = viewModel;
            if (nhomeViewModel != null) {
                MutableLiveData<String> keyWord = nhomeViewModel.getKeyword();
                if (keyWord != null) {
                    keyWord.setValue(searchTextString);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 load-more enable, 0x2 refresh enable, 0x4 keyword, 0x8 show-list,
     * 0x10 no-more-data (one per LiveData slot 0 to 4), 0x20 new view model, 0x40 full rebind. The
     * field starts as all ones and is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LayoutTitleBinding layoutTitle;
    public final LinearLayout container;
    /**
     * Both callbacks are passed to the refresh layout; the source ids 2 and 1 they carry are
     * ignored by the handlers below.
     */
    public final ClickListener callback1;
    public final CheckListener callback2;
    public final TextView titleText;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout named layout_title gets its binding at index 4 of the bindings array
        // and is attached under the view at index 0.
        sIncludes.setIncludes(
                0,
                new String[] {"layout_title"},
                new int[] {4},
                new int[] {2131493073});
        sViewsWithIds = new SparseIntArray();
        // This extra id maps to bindings index 5, which the constructor casts to the RecyclerView.
        sViewsWithIds.put(2131296864, 5);
    }

    /**
     * Maps the inflated view tree into a six-slot array using sIncludes and sViewsWithIds, then
     * delegates.
     */
    public ActivityTaskMyReceiveSearchBinding(BindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityTaskMyReceiveSearchBinding(
            BindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 matches the LiveData slots 0 to 4 handled in onFieldChange. Indices 1, 5 and
        // 2 are the search field, list and refresh layout held by the superclass.
        super(
                bindingComponent,
                root,
                5,
                (EmojiFilterEditText) bindings[1],
                (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[2]);
        // Binding tags are cleared once the views are held in fields, and the included title
        // binding is registered as a child of this one.
        searchEdit.setTag(null);
        this.layoutTitle = (LayoutTitleBinding) bindings[4];
        setContainedBinding(this.layoutTitle);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        this.callback1 = new ClickCallback(this, 2);
        this.callback2 = new CheckCallback(this, 1);
        // Schedules the first full bind; nothing is read from the view model until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if either this binding's own bits or the included title binding's
        // are set.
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
            // This assigns rather than ORs. 0x40 is inside every mask tested in executeBindings,
            // so it alone forces every view and both listeners to be rebound.
            mDirtyFlags = 0x40L;
        }
        // The included title binding keeps its own dirty state, so it is invalidated separately.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // ids outside 0 to 4 are reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadMoreEnable((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRefreshEnable((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelShowList((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelNoMoreData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included binding so its LiveData is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, as the view model; any other id is reported as not set.
        if (4 == variableId) {
            setViewModel((HomeViewModel4) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each of the onChange methods below marks its own bit and returns true only when fieldId is
     * 0. Any other fieldId leaves the flags untouched and returns false.
     */
    public final boolean onChangeViewModelShowList(MutableLiveData<Boolean> NhomeViewModel4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNoMoreData(MutableLiveData<Boolean> NhomeViewModel4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoadMoreEnable(MutableLiveData<Boolean> NhomeViewModel4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelRefreshEnable(MutableLiveData<Boolean> NhomeViewModel4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelKeyword(MutableLiveData<String> NhomeViewModel4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores both arguments and asks the view model to refresh; does nothing while no view model
     * is set.
     */
    @Override
    public final void onIndexedResult(int sourceId, CallbackSource callbackSource) {
        HomeViewModel4 homeViewModel4 = viewModel;
        boolean homeViewModel4JavaLangObjectNull = (homeViewModel4) != (null);
        if (homeViewModel4JavaLangObjectNull) {
            {
                homeViewModel4.refresh();
            }
        }
    }

    /**
     * Ignores both arguments and asks the view model to load more; does nothing while no view
     * model is set.
     */
    @Override
    public final void onClick(int sourceId, CallbackSource callbackSource) {
        HomeViewModel4 homeViewModel4 = viewModel;
        boolean homeViewModel4JavaLangObjectNull = (homeViewModel4) != (null);
        if (homeViewModel4JavaLangObjectNull) {
            {
                homeViewModel4.loadMore();
            }
        }
    }

    /**
     * Marks bit 0x20 so the next pass re-reads every value derived from the view model, notifies
     * property 4 and requests a rebind. Views change only when executeBindings runs.
     */
    public void setViewModel(HomeViewModel4 NhomeViewModel4) {
        this.viewModel = NhomeViewModel4;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. Any change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int refreshLayoutVisibility = 0;
        boolean noMoreData = false;
        boolean refreshEnable = false;
        boolean loadMoreEnable = false;
        String keyword = null;
        int titleTextVisibility = 0;
        LayoutTitle NlayoutTitle = null;
        // The view model is read once so every value in this pass comes from the same instance.
        HomeViewModel4 nhomeViewModel = viewModel;
        // 0x7f covers all seven bits; with none of them set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x73 is load-more (0x1), refresh (0x2), no-more-data (0x10), new view model or
            // full rebind. All three values feed one setRefreshState call, so they are always read
            // together.
            if ((dirtyFlags & 0x73L) != 0) {
                LiveData<Boolean> loadMoreEnableData = null;
                LiveData<Boolean> refreshEnableData = null;
                LiveData<Boolean> noMoreDataData = null;
                if (nhomeViewModel != null) {
                    loadMoreEnableData = nhomeViewModel.getLoadMoreEnable();
                    refreshEnableData = nhomeViewModel.getRefreshEnable();
                    noMoreDataData = nhomeViewModel.getNoMoreData();
                }
                // Registration runs even with null data, so swapping or clearing the view model
                // stops observing the old LiveData.
                updateLiveDataRegistration(0, loadMoreEnableData);
                updateLiveDataRegistration(1, refreshEnableData);
                updateLiveDataRegistration(4, noMoreDataData);
                Boolean loadMoreEnableValue = loadMoreEnableData != null ? loadMoreEnableData.getValue() : null;
                Boolean refreshEnableValue = refreshEnableData != null ? refreshEnableData.getValue() : null;
                Boolean noMoreDataValue = noMoreDataData != null ? noMoreDataData.getValue() : null;
                // safeUnbox turns a null value into false, so a missing LiveData or unset value
                // disables refresh and load-more.
                loadMoreEnable = ViewDataBinding.safeUnbox(loadMoreEnableValue);
                refreshEnable = ViewDataBinding.safeUnbox(refreshEnableValue);
                noMoreData = ViewDataBinding.safeUnbox(noMoreDataValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<String> keywordData = null;
                if (nhomeViewModel != null) {
                    keywordData = nhomeViewModel.getKeyword();
                }
                updateLiveDataRegistration(2, keywordData);
                if (keywordData != null) {
                    keyword = keywordData.getValue();
                }
            }
            // The layout title comes from a plain getter and is not observed. It is therefore
            // re-read only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (nhomeViewModel != null) {
                    NlayoutTitle = nhomeViewModel.getLayoutTitle();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<Boolean> showListData = null;
                if (nhomeViewModel != null) {
                    showListData = nhomeViewModel.getShowList();
                }
                updateLiveDataRegistration(3, showListData);
                // Example: showList true gives titleText GONE and refreshLayout VISIBLE. False or
                // null gives the opposite, so exactly one of the two is shown.
                boolean showList = ViewDataBinding.safeUnbox(showListData != null ? showListData.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (showList) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                titleTextVisibility = (showList ? View.GONE
                        : View.VISIBLE);
                refreshLayoutVisibility = (showList ? View.VISIBLE
                        : View.GONE);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Mask 0x64 is keyword (0x4) plus new view model or full rebind.
            TextViewBindingAdapter.setText(searchEdit, keyword);
        }
        // The text watcher and refresh listeners are attached only on a full rebind, which happens
        // at least once, from the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchEdit, null, null, null, (InverseBindingListener) searchTextListener);
            AppBindingAdapters.setRefreshListeners(refreshLayout, callback1, callback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            layoutTitle.setLayoutTitle(NlayoutTitle);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            titleText.setVisibility(titleTextVisibility);
            refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            AppBindingAdapters.setRefreshState(refreshLayout, refreshEnable, loadMoreEnable, noMoreData);
        }
        // Runs any pending bindings of the included title layout after the title model has been
        // handed to it.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

}
