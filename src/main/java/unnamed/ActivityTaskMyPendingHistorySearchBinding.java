/*
 * Binds a SearchViewModel's LiveData values to a search screen's views: a keyword input, a refresh
 * layout, a list, a text view and an included title layout. LiveData observers and setters record
 * pending work as bits in mDirtyFlags. r() copies those bits, clears them, re-registers the
 * LiveData observers and updates only the views whose bits are set. Text typed into the keyword
 * input flows back into viewModel.keyword through textChangeListener, and the two callbacks on the
 * refresh layout call refresh() or loadMore(). The constructor ends with G(), so the first r()
 * pass binds everything.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.model.LayoutTitle;

import org.devio.takephoto.R;

/**
 * Implements both callback listener interfaces so that the callback objects created in the
 * constructor can call back into this binding.
 */
public class ActivityTaskMyPendingHistorySearchBinding extends TaskMyPendingHistorySearchBinding implements ClickCallback.ClickCallbackListener, CheckCallback.CheckCallbackListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots (6 to 9) in the bindings array,
     * so mapBindings can still find those views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text view in slot 4. Its visibility is always the opposite of recyclerView's, and both are
     * driven by viewModel.loading.
     */
    public final TextView mboundView4;
    /**
     * Created in the constructor with source id 2. It is attached to refreshLayout together with
     * mCallback7 (source id 1) on a full rebind.
     */
    public final ClickListener clickCallback;
    public final CheckListener mCallback7;
    /**
     * Inverse binding for keywordInput. On each text change it copies the field's text into
     * viewModel.keyword, and does nothing if the view model or its keyword LiveData is null.
     */
    public TextChangeListener textChangeListener = new TextChangeListener() {
        @Override
        public void onChanged() {
            // Inverse of viewModel.keyword.textString
            //         is viewModel.keyword.setValue((java.lang.String) callbackArg_0)
            // viewModel.keyword
            MutableLiveData<java.lang.String> viewModelKeyword1 = null;
            // viewModel
            SearchViewModel viewModel1 = ActivityTaskMyPendingHistorySearchBinding.this.mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeyword1JavaLangObjectNull = false;
            // viewModel.keyword.textString
            java.lang.String textString = null;

            textString = TextBindingAdapters.getTextString(ActivityTaskMyPendingHistorySearchBinding.this.keywordInput);

            viewModelKeyword1JavaLangObjectNull = (viewModel1) != (null);
            if (viewModelKeyword1JavaLangObjectNull) {

                viewModelKeyword1 = viewModel1.getKeyword();

                viewModelKeyword1JavaLangObjectNull = (viewModelKeyword1) != (null);
                if (viewModelKeyword1JavaLangObjectNull) {

                    // Setting this LiveData can fire the observer registered in slot 2, which sets
                    // bit 0x4 and schedules r() to write the value back into keywordInput.
                    viewModelKeyword1.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Binding of the included title layout in slot 5. Invalidation, the lifecycle owner and
     * execution are all forwarded to it from this binding.
     */
    public final LayoutTitleBinding mboundView5;
    public final LinearLayout mboundView0;
    /**
     * Pending-work bits: 0x1 to 0x10 for the five observed LiveData slots, 0x20 for a new view
     * model, and 0x40 for a full rebind. The field starts at -1, but the constructor's G() call
     * replaces that with 0x40.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ten bindings in total. Slot 5, under the root in slot 0, is filled by the included
        // layout named layout_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_title"},
                new int[]{5},
                new int[]{2131493073});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297180, 6);
        sViewsWithIds.put(2131296646, 7);
        // Slot 8 is later cast to CheckBox in the constructor.
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(2131297108, 9);
    }

    public ActivityTaskMyPendingHistorySearchBinding(BindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 10-slot array, using sIncludes and
        // sViewsWithIds for the views that have no tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }


    public ActivityTaskMyPendingHistorySearchBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local LiveData fields this binding observes (ids 0 to 4,
        // dispatched in K). The slots passed here become the base class's view fields.
        super(bindingComponent, root, 5
                , (CheckBox) bindings[8]
                , (EmojiFilterEditText) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
        );
        // Tags are only needed to locate views during mapBindings, so each bound view has its tag
        // cleared afterwards.
        this.keywordInput.setTag(null);
        this.mboundView5 = (LayoutTitleBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);

        // listeners
        clickCallback = new ClickCallback(this, 2);
        mCallback7 = new CheckCallback(this, 1);
        // Must run after the callbacks are created. It sets the full-rebind bit, and the resulting
        // r() pass attaches clickCallback and mCallback7 to refreshLayout.
        G();
    }

    /**
     * Reports pending work if any dirty bit is set here or the included title binding still has
     * pending bindings. The lock guards mDirtyFlags, which the observers also write.
     */
    @Override
    public boolean F() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.F()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x40, which every mask in r() includes. The next pass therefore
     * rebinds every view and reattaches the listeners, and the title binding is invalidated too.
     */
    @Override
    public void G() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        mboundView5.G();
        requestRebind();
    }

    /**
     * Dispatches a LiveData change by its local slot. The slots match the
     * updateLiveDataRegistration calls in r(): 0 refreshing, 1 selected, 2 keyword, 3 loading, 4
     * isEmpty. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSelectedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onRefreshingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0 and ORs in a single bit (slot 0 gives 0x1
     * through slot 4 giving 0x10). Returning true tells the caller that a rebind is needed.
     */
    public final boolean onSelectedChanged(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onCheckedChanged(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTextChanged(MutableLiveData<String> ViewModelKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onRefreshingChanged(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also passes the lifecycle owner to the included title binding, so its LiveData observers
     * follow the same lifecycle.
     */
    @Override
    public void S(LifecycleOwner lifecycleOwner) {
        super.S(lifecycleOwner);
        this.mboundView5.S(lifecycleOwner);
    }

    /**
     * Generic variable setter. Only variable id 4 is accepted, and it is routed to setViewModel;
     * any other id returns false.
     */
    @Override
    public boolean U(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x20, which every block in r() checks except the listener block. All LiveData are
     * therefore re-read and re-registered against the new instance. A null view model leaves the
     * views bound to null or false values.
     */
    @Override
    public void setViewModel(SearchViewModel Variable) {
        this.mViewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Callback entry that asks the view model to refresh. It does nothing while no view model is
     * set, and it reads mViewModel at call time, so a new view model needs no new listener.
     */
    @Override
    public final void onIndexedResult(int sourceId, CallbackSource callbackSource) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refresh();
        }
    }

    /**
     * Callback entry that asks the view model to load more. It does nothing while no view model is
     * set.
     */
    @Override
    public final void onClick(int sourceId, CallbackSource callbackSource) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SearchViewModel viewModel = mViewModel;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.loadMore();
        }
    }

    /**
     * The bits are copied and zeroed under the lock, so a change that arrives during this pass
     * sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelRefreshing = null;
        boolean booleanViewModelSelect = false;
        LiveData<Boolean> viewModelSelected1 = null;
        boolean booleanViewModelRefresh = false;
        LiveData<Boolean> viewModelLoading = null;
        LiveData<java.lang.String> viewModelKeyword1 = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedValue = null;
        LayoutTitle viewModelLayoutTitle = null;
        LiveData<Boolean> isEmpty = null;
        boolean booleanIsEmpty = false;
        java.lang.Boolean viewModelSelectedGetValue = null;
        java.lang.Boolean viewModelLoading2 = null;
        int mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE1 = 0;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        java.lang.String viewModelKeywordGetValue = null;
        int mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE2 = 0;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        int mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE3 = 0;

        // Mask 0x73 covers refreshing (0x1), selected (0x2), isEmpty (0x10), a new view model
        // (0x20) and a full rebind (0x40). For example, a refreshing change sets 0x1; only this
        // block, the applyState call and the title binding run, because 0x1 misses the 0x64, 0x60,
        // 0x68 and 0x40 masks.
        if (((dirtyFlags & 0x73) != 0)) {
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.getRefreshing();
                // read viewModel.selected
                viewModelSelected1 = viewModel.getSelected();
                // read viewModel.isEmpty
                isEmpty = viewModel.getIsEmpty();
            }
            // Registration happens even when a LiveData is null, which drops the old observer for
            // that slot. Values are then read only from non-null LiveData, and a missing value
            // unboxes to false.
            updateLiveDataRegistration(0, viewModelRefreshing);
            updateLiveDataRegistration(1, viewModelSelected1);
            updateLiveDataRegistration(4, isEmpty);



            if ((viewModelSelected1) != null) {
                // read viewModel.selected.getValue()
                viewModelSelectedGetValue = viewModelSelected1.getValue();
            }
            if ((viewModelRefreshing) != null) {
                // read viewModel.refreshing.getValue()
                viewModelRefreshingGetValue = viewModelRefreshing.getValue();
            }
            if ((isEmpty) != null) {
                // read viewModel.isEmpty.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedValue = isEmpty.getValue();
            }


            // read ViewModelSelected
            booleanViewModelSelect = ViewDataBinding.safeUnbox(viewModelSelectedGetValue);
            // read ViewModelRefresh
            booleanViewModelRefresh = ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty.getValue())
            AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedValue);
        }
        // Mask 0x64 covers a keyword change (0x4), a new view model and a full rebind.
        if (((dirtyFlags & 0x64) != 0)) {
            if (viewModel != null) {
                // read viewModel.keyword
                viewModelKeyword1 = viewModel.getKeyword();
            }
            updateLiveDataRegistration(2, viewModelKeyword1);


            if ((viewModelKeyword1) != null) {
                // read viewModel.keyword.getValue()
                viewModelKeywordGetValue = viewModelKeyword1.getValue();
            }
        }
        // The layout title is a plain value, not LiveData. It is re-read only when the view model
        // changes or on a full rebind.
        if (((dirtyFlags & 0x60) != 0)) {
            if (viewModel != null) {
                // read viewModel.layoutTitle
                viewModelLayoutTitle = viewModel.getLayoutTitle();
            }
        }
        // Mask 0x68 covers a loading change (0x8), a new view model and a full rebind. A null
        // loading value unboxes to false.
        if (((dirtyFlags & 0x68) != 0)) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(3, viewModelLoading);



            if ((viewModelLoading) != null) {
                // read viewModel.loading.getValue()
                viewModelLoading2 = viewModelLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            booleanIsEmpty = ViewDataBinding.safeUnbox(viewModelLoading2);
            if ((dirtyFlags & 0x68) != 0) {
                if (booleanIsEmpty) {
                    dirtyFlags |= 0x100;
                    mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE1 = 0x400;
                } else {
                    dirtyFlags |= 0x80;
                    mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE1 = 0x200;
                }
                dirtyFlags = (dirtyFlags | mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE1);
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
            mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE2 = ((booleanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE3 = ((booleanIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x64) != 0)) {

            // Writes viewModel.keyword, or null when it is missing, into the input whenever bit
            // 0x4, 0x20 or 0x40 is set.
            TextBindingAdapters.setText(this.keywordInput, viewModelKeywordGetValue);
        }
        // Listeners are attached only on a full rebind, which the constructor requests through
        // G().
        if (((dirtyFlags & 0x40) != 0)) {

            TextBindingAdapters.setTextWatcher(this.keywordInput, null, null, null, textChangeListener);
            ButtonBindingAdapters.bindListeners(this.refreshLayout, clickCallback, mCallback7);
        }
        if (((dirtyFlags & 0x60) != 0)) {

            this.mboundView5.setLayoutTitle(viewModelLayoutTitle);
        }
        if (((dirtyFlags & 0x68) != 0)) {

            // With loading true, the text view becomes GONE and recyclerView VISIBLE. With loading
            // false or null, the text view shows and the list is GONE.
            this.mboundView4.setVisibility(mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE2);
            this.recyclerView.setVisibility(mboundView4AndroidViewViewGONEAndroidViewViewVISIBLE3);
        }
        if (((dirtyFlags & 0x73) != 0)) {

            // The arguments come from selected, refreshing and isEmpty, in that order, each false
            // when missing.
            ButtonBindingAdapters.applyState(this.refreshLayout, booleanViewModelSelect, booleanViewModelRefresh, AndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue);
        }
        // Runs any pending bindings of the included title layout after this binding's own views
        // are set.
        ViewDataBinding.executeBindingsOn(this.mboundView5);
    }
}
