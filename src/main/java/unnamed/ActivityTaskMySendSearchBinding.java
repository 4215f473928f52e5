/*
 * Binds a searchable, refreshable list screen to ListViewModel4 through data binding: a search
 * edit box with two-way text, an included title bar, a hint text, and a SmartRefreshLayout whose
 * refresh and load-more events go back to the view model. Five LiveData fields (refreshing,
 * loading more, input text, empty, has more) each own one bit of mDirtyFlags, and the view model
 * and a full refresh own two more. Setters and change callbacks only set bits and request a
 * rebind. executeBindings then reads and clears the bits, re-registers observers and updates only
 * the views whose inputs changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.model.LayoutTitle;

public class ActivityTaskMySendSearchBinding extends TaskMySendSearchBinding implements ClickCallback.ClickCallbackListener,  CheckCallback.CheckCallbackListener {

    /**
     * The include table puts layout_title at binding slot 4 inside the root at slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The id-only view at slot 5 is handed to the superclass as its RecyclerView.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final LinearLayout mRootLayout;
    // views
    @NonNull
    public final TextView mHintText;
    @Nullable
    public final LayoutTitleBinding mTitleBinding;
    // listeners
    @Nullable
    public final ClickListener mOnRefreshListener;
    @Nullable
    public final CheckListener mOnLoadMoreListener;
    // binding callback
    public TextChangeListener mInverseBinding = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            // Writes the edited text back to viewModel.getInputText()
            String cacheValue000 = TextBindingAdapters.getText(searchEdit);
            ListViewModel4 cacheViewModel000 = mViewModel;
            if ((cacheViewModel000 != null? true : false)) {
                MutableLiveData<String> cacheViewModelInputText000 = cacheViewModel000.getInputText();
                if ((cacheViewModelInputText000 != null? true : false)) {
                    cacheViewModelInputText000.setValue(cacheValue000);
                }
            }
        }
    };
    /**
     * Rebind bits: 1 refreshing, 2 loading more, 4 input text, 8 empty, 16 has more, 32 view
     * model, 64 full refresh. It is all ones until the constructor's invalidateAll sets it to 64.
     */
    public long mDirtyFlags = -1L;
    static  {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{R.layout.layout_title});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.mySendSearchEmptyTV, 5);
    }

    public ActivityTaskMySendSearchBinding(@NonNull BindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.mDirtyFlags != 0)) {
                return true;
            }
        }
        // A pending change in the title include also counts as pending.
        if ((this.mTitleBinding.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 alone is enough, because every mask tested in executeBindings contains it.
            this.mDirtyFlags = 64;
        }
        this.mTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids match the updateLiveDataRegistration slots: 0 refreshing, 1 loading more, 2
        // input text, 3 empty, 4 has more.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingMore((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelHasMore((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean cacheSetResult = false;
        // Only variable id 4, the view model, is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((ListViewModel4) object);
            cacheSetResult = true;
        }
        return cacheSetResult;
    }

    public final boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoadingMore(MutableLiveData<Boolean> ViewModelLoadingMore, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, which executeBindings registers to getInputText(), and marks bit 4.
     */
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHasMore(MutableLiveData<Boolean> ViewModelHasMore, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Triggers refresh on the view model when one is set; with no view model the event is ignored.
     */
    @Override
    public final void onIndexedResult(int index, CallbackSource source) {
        ListActionHandler listener = this.mViewModel;
        if ((listener != null? true : false)) {
            listener.refresh();
        }
    }

    /**
     * Triggers loadMore on the view model when one is set; with no view model the event is
     * ignored.
     */
    @Override
    public final void onClick(int index, CallbackSource source) {
        ListActionHandler listener = this.mViewModel;
        if ((listener != null? true : false)) {
            listener.loadMore();
        }
    }

    public void setViewModel(@Nullable ListViewModel4 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 makes every view-model-dependent block run again on the next pass.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long cacheDirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during binding is kept for
        // the next pass.
        synchronized(this) {
            cacheDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean cacheRecyclerViewIsRefreshing = false;
        boolean cacheRecyclerViewIsLoading = false;
        boolean cacheRecyclerViewIsEnd = false;
        ListViewModel4 cacheViewModel = mViewModel;
        java.lang.String cacheViewModelInputTextData = null;
        LiveData cacheViewModelRefreshing = null;
        LiveData cacheViewModelLoadingMore = null;
        LiveData cacheViewModelInputText = null;
        LiveData cacheViewModelHasMore = null;
        int cacheRecyclerViewVisibility = 0;
        LayoutTitle cacheViewModelLayoutTitle = null;
        int cacheTextViewVisibility = 0;
        LiveData cacheViewModelEmpty = null;
        // 127 covers all seven bits, so any change enters this block.
        if ((((cacheDirtyFlags & 127) != 0))) {

            // 115 = 64|32|16|2|1. The three refresh-state LiveData are read together because
            // applyState takes all three values at once.
            if ((((cacheDirtyFlags & 115) != 0))) {

                    if (cacheViewModel != null) {
                        // read viewModel.getRefreshing
                        cacheViewModelRefreshing = cacheViewModel.getRefreshing();
                        // read viewModel.getLoadingMore
                        cacheViewModelLoadingMore = cacheViewModel.getLoadingMore();
                        // read viewModel.getHasMore
                        cacheViewModelHasMore = cacheViewModel.getHasMore();
                    }
                // Each LiveData is registered on its own id so each keeps its own bit. Without a
                // view model, nulls are registered and the old observers are dropped.
                updateLiveDataRegistration(0, cacheViewModelRefreshing);
                updateLiveDataRegistration(1, cacheViewModelLoadingMore);
                updateLiveDataRegistration(4, cacheViewModelHasMore);

                    // read viewModel.getRefreshing.getValue()
                    java.lang.Boolean cacheViewModelRefreshingSafeUnboxRefreshing = null;
                    if (cacheViewModelRefreshing != null) {
                        cacheViewModelRefreshingSafeUnboxRefreshing = (Boolean) cacheViewModelRefreshing.getValue();
                    }
                    // read viewModel.getLoadingMore.getValue()
                    java.lang.Boolean cacheViewModelLoadingMoreSafeUnboxLoading = null;
                    if (cacheViewModelLoadingMore != null) {
                        cacheViewModelLoadingMoreSafeUnboxLoading = (Boolean) cacheViewModelLoadingMore.getValue();
                    }
                    // read viewModel.getHasMore.getValue()
                    java.lang.Boolean cacheViewModelHasMoreSafeUnboxEnd = null;
                    if (cacheViewModelHasMore != null) {
                        cacheViewModelHasMoreSafeUnboxEnd = (Boolean) cacheViewModelHasMore.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing value or a missing
                    // view model leaves all three states false.
                    cacheRecyclerViewIsRefreshing = ViewDataBinding.safeUnbox(cacheViewModelRefreshingSafeUnboxRefreshing);
                    cacheRecyclerViewIsLoading = ViewDataBinding.safeUnbox(cacheViewModelLoadingMoreSafeUnboxLoading);
                    cacheRecyclerViewIsEnd = ViewDataBinding.safeUnbox(cacheViewModelHasMoreSafeUnboxEnd);
            }

            // 100 = 64|32|4: the input text is read on a full refresh, a new view model or a text
            // change.
            if ((((cacheDirtyFlags & 100) != 0))) {

                    if (cacheViewModel != null) {
                        // read viewModel.getInputText
                        cacheViewModelInputText = cacheViewModel.getInputText();
                    }
                updateLiveDataRegistration(2, cacheViewModelInputText);

                if (cacheViewModelInputText != null) {
                    // read viewModel.getInputText.getValue()
                    cacheViewModelInputTextData = (String) cacheViewModelInputText.getValue();
                }
            }
            // 104 = 64|32|8: the empty state is read on a full refresh, a new view model or an
            // empty change.
            if ((((cacheDirtyFlags & 104) != 0))) {

                    if (cacheViewModel != null) {
                        // read viewModel.getEmpty
                        cacheViewModelEmpty = cacheViewModel.getEmpty();
                    }
                updateLiveDataRegistration(3, cacheViewModelEmpty);

                boolean fragmentDoEmpty = false;
                if (cacheViewModelEmpty != null) {
                    // read viewModel.getEmpty.getValue()
                    java.lang.Boolean cacheViewModelEmptyDataBooleanObjectCacheViewModelEmptyData = null;
                    if (cacheViewModelEmpty != null) {
                        cacheViewModelEmptyDataBooleanObjectCacheViewModelEmptyData = (Boolean) cacheViewModelEmpty.getValue();
                    }

                    fragmentDoEmpty = ViewDataBinding.safeUnbox(cacheViewModelEmptyDataBooleanObjectCacheViewModelEmptyData);
                }

                if ((((cacheDirtyFlags & 104) != 0))) {

                    if (fragmentDoEmpty) {
                        cacheDirtyFlags |= 256;
                        cacheDirtyFlags |= 1024;
                    } else {
                        cacheDirtyFlags |= 128;
                        cacheDirtyFlags |= 512;
                    }
                }
                // Example: empty true gives hint GONE and refreshLayout VISIBLE; empty false or
                // null gives hint VISIBLE and refreshLayout GONE.
                cacheTextViewVisibility = ((fragmentDoEmpty) ? (View.GONE) : (View.VISIBLE));
                cacheRecyclerViewVisibility = ((fragmentDoEmpty) ? (View.VISIBLE) : View.GONE);
            }
            // 96 = 64|32: the title is read only on a full refresh or a new view model.
            if ((((cacheDirtyFlags & 96) != 0) && (cacheViewModel != null))) {
                cacheViewModelLayoutTitle = cacheViewModel.getLayoutTitle();
            }
        }
        if ((((cacheDirtyFlags & 100) != 0))) {

            TextBindingAdapters.setText(this.searchEdit, cacheViewModelInputTextData);
        }
        // The text watcher and both refresh listeners are attached only on a full refresh, so once
        // per invalidateAll.
        if ((((cacheDirtyFlags & 64) != 0))) {

            TextBindingAdapters.setTextWatcher(this.searchEdit, null
                , null
                , null
                , mInverseBinding);
            ButtonBindingAdapters.bindListeners(this.refreshLayout, this.mOnRefreshListener, this.mOnLoadMoreListener);
        }
        if ((((cacheDirtyFlags & 96) != 0))) {

            this.mTitleBinding.setLayoutTitle(cacheViewModelLayoutTitle);
        }
        // Applies the two visibilities computed above in the same pass.
        if ((((cacheDirtyFlags & 104) != 0))) {

            this.mHintText.setVisibility(cacheTextViewVisibility);
            this.refreshLayout.setVisibility(cacheRecyclerViewVisibility);
        }
        // Example: when only loading more changed (flags 2), all three states are still re-read,
        // so applyState always receives the full current state.
        if ((((cacheDirtyFlags & 115) != 0))) {

            ButtonBindingAdapters.applyState(this.refreshLayout, cacheRecyclerViewIsLoading, cacheRecyclerViewIsRefreshing, cacheRecyclerViewIsEnd);
        }
        // Runs the title include's pending bindings after its input was set.
        ViewDataBinding.executeBindingsOn(this.mTitleBinding);
    }

    public ActivityTaskMySendSearchBinding(@NonNull BindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4.
        super(bindingComponent, root0, 5
            , (EmojiFilterEditText) bindings[1], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[2]);
        this.searchEdit.setTag(null);
        // This must be assigned before invalidateAll, which calls mTitleBinding.invalidateAll;
        // setContainedBinding attaches the include to this binding.
        this.mTitleBinding = (LayoutTitleBinding) bindings[4];
        setContainedBinding(this.mTitleBinding);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHintText = (TextView) bindings[3];
        this.mHintText.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root0);
        // listeners
        this.mOnRefreshListener = new ClickCallback(this, 2);
        this.mOnLoadMoreListener = new CheckCallback(this, 1);
        invalidateAll();
    }

}
