/*
 * Binds a task list view model to a search screen with a search box, two date texts, an
 * empty-state text, a refresh layout and an embedded title layout. Model LiveData values are
 * observed in eight local slots. Each change sets a dirty bit, and executeBindings re-reads only
 * the affected groups and applies them to the views. Edits in the search box flow back through
 * textAttrChanged into the model's queryName. Clicks and checks from the refresh layout reach
 * onClick and onIndexedResult through the two callback objects. Bit 0x200 means a full refresh,
 * and only such a pass attaches the text watcher and the callbacks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.model.LayoutTitle;

public class SearchListBinding extends BaseSearchListBinding implements ClickCallback.ClickCallbackListener, CheckCallback.CheckCallbackListener {

    /**
     * Seventeen binding slots: slot 0 includes the title layout, whose binding lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Ten id-only views fill slots 7 to 16; together with slots 0 to 6 they make up the seventeen
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited search text back into viewModel.queryName
    public TextChangeListener textAttrChanged = new TextChangeListener() {
        // Called on each edit of searchInput. The current text is stored in queryName, which is
        // observed on local slot 4, so the value also reaches the next binding pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.queryName.getValue()
            //         is viewModel.queryName.setValue((String) callbackArg_0)
            String callbackArg_0 = TextViewBindings.getTextString(SearchListBinding.this.searchInput);
            // localize variables for thread safety
            TaskListViewModel viewModel = SearchListBinding.this.viewModel;
            // viewModel.queryName != null
            boolean viewModelQueryNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queryName
            MutableLiveData<String> viewModelQueryName = null;



            // With no model, or with a model whose queryName is null, the edit is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueryName = viewModel.getQueryName();

                viewModelQueryNameJavaLangObjectNull = (viewModelQueryName) != (null);
                if (viewModelQueryNameJavaLangObjectNull) {




                    viewModelQueryName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout rootLayout;
    public final TextView emptyText;
    /**
     * Both callbacks are built once in the constructor, with source ids 2 and 1, and lead back to
     * onClick and onIndexedResult in this class.
     */
    public final ClickListener clickCallback;
    public final CheckListener checkCallback;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{6}, new int[]{2131493073});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297119, 7);
        sViewsWithIds.put(2131296864, 8);
        sViewsWithIds.put(2131296638, 9);
        sViewsWithIds.put(2131297229, 10);
        sViewsWithIds.put(2131296897, 11);
        sViewsWithIds.put(2131297076, 12);
        sViewsWithIds.put(2131296684, 13);
        sViewsWithIds.put(2131296858, 14);
        sViewsWithIds.put(2131296585, 15);
        sViewsWithIds.put(2131296583, 16);
    }

    /**
     * Collects the views under root into the seventeen-slot array and passes it on.
     */
    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable slots, ids 0 to 7, matching the cases in
        // onFieldChange. Slot 0 holds the title binding at index 6 of the array.
        super(bindingComponent, root, 8
            , (EmojiFilterEditText) bindings[1]
            , (ImageView) bindings[16]
            , (ImageView) bindings[15]
            , (LayoutTitleBinding) bindings[6]
            , (LinearLayout) bindings[9]
            , (View) bindings[13]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[2]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (View) bindings[10]
            );
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[3];
        this.emptyText.setTag(null);
        this.refreshLayout.setTag(null);
        this.endDateText.setTag(null);
        this.beginDateText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 2);
        checkCallback = new CheckCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((TaskListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TaskListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeTextOne((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeFlagTwo((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeFlagThree((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeTextFour((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeFlagFive((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeFlagSix((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeTextSeven((MutableLiveData<String>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Bit 0x1 lies outside 0x3fe, so a change only in the title re-reads nothing here; the title
     * refreshes via executeBindingsOn.
     */
    public final boolean onChangeIncludedTitle(LayoutTitleBinding IncludedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds beginDate; bit 0x80 makes the next pass rewrite beginDateText.
     */
    public final boolean onChangeTextSeven(MutableLiveData<String> TextSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds endDate; bit 0x2 makes the next pass rewrite endDateText.
     */
    public final boolean onChangeTextOne(MutableLiveData<String> TextOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onClick(int sourceId , CallbackSource callbackSource) {
        // localize variables for thread safety
        BaseListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClickAction();
        }
    }
    /**
     * Slot 5 is the loading LiveData, so bit 0x20 drives the loading group and the empty text's
     * visibility.
     */
    public final boolean onChangeFlagFive(MutableLiveData<Boolean> FlagFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void onIndexedResult(int sourceId , CallbackSource callbackSource) {
        // localize variables for thread safety
        BaseListViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCheckAction();
        }
    }
    public final boolean onChangeFlagSix(MutableLiveData<Boolean> FlagSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * flagTwo, flagThree and flagSix share mask 0x34c, so a change to any one of them re-reads all
     * three.
     */
    public final boolean onChangeFlagTwo(MutableLiveData<Boolean> FlagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagThree(MutableLiveData<Boolean> FlagThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is queryName; bit 0x10 makes the next pass write the model's query into searchInput.
     */
    public final boolean onChangeTextFour(MutableLiveData<String> TextFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean flagSixGetValue = false;
        LiveData<Boolean> flagSixGet = null;
        // Starts at 0, which equals View.VISIBLE, so the empty text shows unless loading is true.
        int loadingGetValueEmptyTextAndroidViewVisibilityVISIBLEEmptyTextAndroidViewVisibilityGONE = 0;
        boolean flagTwoGetValue = false;
        String queryNameGetGetValue = null;
        LiveData<String> textOneGet = null;
        LiveData<Boolean> flagTwoGet = null;
        LiveData<String> queryNameGet = null;
        LiveData<String> textSevenGet = null;
        TaskListViewModel viewModelGet = viewModel;
        LayoutTitle viewModelTitleGet = null;
        boolean flagThreeGetValue = false;
        LiveData<Boolean> flagThreeGet = null;
        LiveData<Boolean> loadingGet = null;
        String textOneGetGetValue = null;
        String textSevenGetGetValue = null;
        Boolean flagTwoGetGetValue = null;
        Boolean flagThreeGetGetValue = null;
        Boolean flagSixGetGetValue = null;
        Boolean loadingGetValue = null;
        boolean loadingGetValueViewDataBindingSafeUnbox = false;

        // 0x3fe covers bits 1 to 9, so a pass caused only by bit 0, the title, skips every read.
        if ((dirtyFlags & 0x3feL) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.endDate
                    textOneGet = viewModelGet.getEndDate();
                }
                updateLiveDataRegistration(1, textOneGet);

                if (textOneGet != null) {
                    // read viewModel.endDate.getValue()
                    textOneGetGetValue = textOneGet.getValue();
                }
            }
            // The three flags feed one setStates call, so all three are read together. safeUnbox
            // turns a missing or null Boolean into false.
            if ((dirtyFlags & 0x34cL) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.flagTwo
                    flagTwoGet = viewModelGet.getFlagTwo();
                    // read viewModel.flagThree
                    flagThreeGet = viewModelGet.getFlagThree();
                    // read viewModel.flagSix
                    flagSixGet = viewModelGet.getFlagSix();
                }
                updateLiveDataRegistration(2, flagTwoGet);
                updateLiveDataRegistration(3, flagThreeGet);
                updateLiveDataRegistration(6, flagSixGet);

                if (flagTwoGet != null) {
                    // read viewModel.flagTwo.getValue()
                    flagTwoGetGetValue = flagTwoGet.getValue();
                }
                if (flagThreeGet != null) {
                    // read viewModel.flagThree.getValue()
                    flagThreeGetGetValue = flagThreeGet.getValue();
                }
                if (flagSixGet != null) {
                    // read viewModel.flagSix.getValue()
                    flagSixGetGetValue = flagSixGet.getValue();
                }
                flagTwoGetValue = ViewDataBinding.safeUnbox(flagTwoGetGetValue);
                flagThreeGetValue = ViewDataBinding.safeUnbox(flagThreeGetGetValue);
                flagSixGetValue = ViewDataBinding.safeUnbox(flagSixGetGetValue);
            }
            // queryName is observed on slot 4, including changes made by the search box watcher.
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.queryName
                    queryNameGet = viewModelGet.getQueryName();
                }
                updateLiveDataRegistration(4, queryNameGet);

                if (queryNameGet != null) {
                    // read viewModel.queryName.getValue()
                    queryNameGetGetValue = queryNameGet.getValue();
                }
            }
            // The title is not observed and is re-read only on a new model or a full refresh.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.title
                    viewModelTitleGet = viewModelGet.getTitle();
                }
            }
            // Covers bits 0x20 (the loading slot), 0x100 and 0x200. For example, when loading
            // becomes true, bit 0x20 is set, safeUnbox gives true and visibility becomes
            // View.GONE. A null or false value leaves visibility at 0, so the text shows.
            long loadingDirtyFlags = dirtyFlags & 0x320L;
            if (loadingDirtyFlags != 0) {

                if (viewModelGet != null) {
                    // read viewModel.loading
                    loadingGet = viewModelGet.getLoading();
                }
                updateLiveDataRegistration(5, loadingGet);

                if (loadingGet != null) {
                    // read viewModel.loading.getValue()
                    loadingGetValue = loadingGet.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                loadingGetValueViewDataBindingSafeUnbox = ViewDataBinding.safeUnbox(loadingGetValue);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= loadingGetValueViewDataBindingSafeUnbox ? 0x800L : 0x400L;
                }
                // the empty text is hidden while loading
                if (loadingGetValueViewDataBindingSafeUnbox) {
                    loadingGetValueEmptyTextAndroidViewVisibilityVISIBLEEmptyTextAndroidViewVisibilityGONE = View.GONE;
                }
            }
            // beginDate is observed on slot 7, which matches onChangeTextSeven.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.beginDate
                    textSevenGet = viewModelGet.getBeginDate();
                }
                updateLiveDataRegistration(7, textSevenGet);

                if (textSevenGet != null) {
                    // read viewModel.beginDate.getValue()
                    textSevenGetGetValue = textSevenGet.getValue();
                }
            }
        }
        // Runs whenever queryName changes, including right after the watcher's own write-back.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindings.setText(this.searchInput, queryNameGetGetValue);
        }
        // Attached only on a full refresh, not on each value change, so the watcher and the
        // callbacks are installed once per invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindings.setTextWatcher(this.searchInput, null, null, null, textAttrChanged);
            ButtonBindingAdapters.setCallbacks(this.refreshLayout, clickCallback, checkCallback);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.includedTitle.setLayoutTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.emptyText.setVisibility(loadingGetValueEmptyTextAndroidViewVisibilityVISIBLEEmptyTextAndroidViewVisibilityGONE);
        }
        if ((dirtyFlags & 0x34cL) != 0) {
            // The arguments go in the order flagThree, flagTwo, flagSix.
            ButtonBindingAdapters.setStates(this.refreshLayout, flagThreeGetValue, flagTwoGetValue, flagSixGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindings.setText(this.endDateText, textOneGetGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindings.setText(this.beginDateText, textSevenGetGetValue);
        }
        // Executes the title's pending bindings within this pass, whether or not any bit here was
        // set.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): textOne
        flag 2 (0x4L): flagTwo
        flag 3 (0x8L): flagThree
        flag 4 (0x10L): textFour
        flag 5 (0x20L): flagFive
        flag 6 (0x40L): flagSix
        flag 7 (0x80L): textSeven
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.loading
        flag 11 (0x800L): viewModel.loading
    flag mapping end*/
}
