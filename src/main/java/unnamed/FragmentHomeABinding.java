/*
 * Data-binding class for a home screen layout that ties the views to a HomeViewModel3. The
 * constructors map the root view into a 15-slot array, hand the typed views to the superclass and
 * set up three click sources that call back into this class. setItemModel and the observed
 * LiveData changes set bits in dirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under a lock, reads only the model values whose bits are set and applies
 * visibility, title, listener and refresh state. Bits 0x1 to 0x8 track the observed fields, 0x10
 * the item model, and 0x20 a full invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentHomeABinding extends FragmentHomeBinding implements ClickHandler.Listener, ClickCallback.ClickCallbackListener {

    public static final ViewDataBinding.IncludedLayouts DATA_BINDING_INCLUDES;

    public static final SparseIntArray SPARSE_VIEWS;

    static {
        // Bindings array size is 15; the included title layout sits at index 7 under the root at
        // index 0.
        DATA_BINDING_INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        DATA_BINDING_INCLUDES.setIncludes(
                0, new String[]{"layout_title"}, new int[]{7},
                new int[]{R.layout.layout_title});
        // Views that have an id but no binding expression are placed at indices 8 to 14 of the
        // bindings array.
        SPARSE_VIEWS = new SparseIntArray();
        SPARSE_VIEWS.put(R.id.refreshLayout, 8);
        SPARSE_VIEWS.put(R.id.scoreStartTip, 9);
        SPARSE_VIEWS.put(R.id.scoreTip, 10);
        SPARSE_VIEWS.put(R.id.scoreEndTip, 11);
        SPARSE_VIEWS.put(R.id.noticeTip, 12);
        SPARSE_VIEWS.put(R.id.noticeTabLayout, 13);
        SPARSE_VIEWS.put(R.id.viewPage, 14);
    }

    // views
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout footerLayout;
    // listeners
    public final android.view.View.OnClickListener firstClickListener;
    public final android.view.View.OnClickListener secondClickListener;
    public final ClickListener pageChangeListener;
    // dirty flags
    public long dirtyFlags = -1L;

    public FragmentHomeABinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills the array that the second constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, DATA_BINDING_INCLUDES, SPARSE_VIEWS));
    }

    public FragmentHomeABinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the title binding at 0 and three LiveData
        // registrations at 1 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (com.wellalin.task.work.widget.banner.CornerImageView) bindings[3]
                , (com.zhpan.bannerview.BannerViewPager) bindings[5]
                , (com.zhpan.bannerview.BannerViewPager) bindings[2]
                , (unnamed.LayoutTitleBinding) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (com.raldaro.library.widget.viewpage.ContentWrappingViewPager) bindings[14]
                , (com.raldaro.library.widget.VerticalRollingLayout) bindings[8]
        );
        // Clears the tags that mapBindings used to find these bound views.
        this.cornerImage.setTag(null);
        this.banner.setTag(null);
        this.bannerTop.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (android.widget.LinearLayout) bindings[4];
        this.footerLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Both of these listeners report back through onClick(int, View) with source ids 2 and 3,
        // and pageChangeListener reports through onClick(int, CallbackSource) with id 1.
        this.firstClickListener = new unnamed.ClickHandler(this, 2);
        this.secondClickListener = new unnamed.ClickHandler(this, 3);
        this.pageChangeListener = new unnamed.ClickCallback(this, 1);
        // Sets only bit 0x20, so the first executeBindings also attaches the one-time listeners.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner so its own LiveData observers
        // follow this screen's lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the item model; returning false for any other id tells the caller the
        // variable was not consumed.
        if (4 == variableId) {
            setItemModel((HomeViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(HomeViewModel3 ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // Bit 0x10 is part of every mask tested in executeBindings (0x3e, 0x32, 0x34, 0x30,
            // 0x38), so a new model causes every derived value to be re-read.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given at registration: 0 is the title binding, and 1 to
        // 3 are the LiveData that executeBindings registers for finished, empty and refreshing.
        // Only BR._all changes mark anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((unnamed.LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBannerData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleModel(unnamed.LayoutTitleBinding TitleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBannerData(androidx.lifecycle.MutableLiveData<Boolean> bannerData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source ids 2 and 3 both call onNoticeClick. The model is copied to a local so the
            // null check and the call use the same reference even if setItemModel runs
            // concurrently.
            case 2: {
                // localize variables for thread safety
                // itemModel
                HomeViewModel3 itemModel = mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onNoticeClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemModel
                HomeViewModel3 itemModel = mItemModel;
                // itemModel != null
                boolean itemModelJavaLangObjectNull = false;

                itemModelJavaLangObjectNull = (itemModel) != (null);
                if (itemModelJavaLangObjectNull) {
                    itemModel.onNoticeClick();
                }
                break;
            }
        }
    }

    @Override
    public final void onClick(int tabPosition, CallbackSource sourceId) {
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel
        HomeViewModel3 itemModel = mItemModel;

        // Source id 1 comes from the refresh listener bound in executeBindings and triggers a
        // model refresh when a model is set.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed under the same lock the setters use, so a change
        // arriving during binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // itemModel
        HomeViewModel3 itemModel = mItemModel;
        // itemModel.finished
        boolean itemModelFinished = false;
        // itemModel.finished
        java.lang.Boolean itemModelFinishedGetValue = null;
        // itemModel.empty
        boolean itemModelEmpty = false;
        int itemModelFinishedViewVISIBLEViewGONE = 0;
        int itemModelFinishedViewGONEViewVISIBLE = 0;
        // itemModel.titleModel
        com.wellalin.task.work.model.LayoutTitle itemModelTitleModel = null;
        int itemModelEmptyViewGONEViewVISIBLE = 0;
        // itemModel.empty
        java.lang.Boolean itemModelEmptyGetValue = null;
        // itemModel.refreshing
        boolean itemModelRefreshing = false;
        // itemModel.refreshing
        java.lang.Boolean itemModelRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemModelRefreshingGet = null;
        int itemModelEmptyViewVISIBLEViewGONE = 0;
        // itemModel.finished
        androidx.lifecycle.LiveData<java.lang.Boolean> itemModelFinishedGet = null;
        // itemModel.empty
        androidx.lifecycle.LiveData<java.lang.Boolean> itemModelEmptyGet = null;

        // 0x3e combines 0x2, 0x4, 0x8, 0x10 and 0x20, so this block runs when any observed
        // LiveData, the model or a full invalidation is pending; a title-only change (0x1) skips
        // it.
        if (((dirtyFlags & 0x3eL) != 0)) {


            if ((((dirtyFlags & 0x32L) != 0))) {


                if (itemModel != null) {
                    // read itemModel.finished
                    itemModelFinishedGet = itemModel.getFinished();
                }


                // Points observed field 1 at the current finished LiveData, so its later value
                // changes reach onFieldChange as field 1 and set bit 0x2.
                updateLiveDataRegistration(1, itemModelFinishedGet);
            if (itemModelFinishedGet != null) {
                // read itemModel.finished.getValue()
                itemModelFinishedGetValue = itemModelFinishedGet.getValue();
            }


                // read safeUnbox(itemModel.finished.getValue())
                itemModelFinished = ViewDataBinding.safeUnbox(itemModelFinishedGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(itemModelFinished) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(itemModel.finished.getValue()) ? View.GONE : View.VISIBLE
                itemModelFinishedViewGONEViewVISIBLE = (itemModelFinished ? android.view.View.GONE : android.view.View.VISIBLE);

                // read safeUnbox(itemModel.finished.getValue()) ? View.VISIBLE : View.GONE
                itemModelFinishedViewVISIBLEViewGONE = (itemModelFinished ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((((dirtyFlags & 0x34L) != 0))) {


                if (itemModel != null) {
                    // read itemModel.empty
                    itemModelEmptyGet = itemModel.getEmpty();
                }


                // Field 2 now observes the empty LiveData; a value change there sets bit 0x4.
                updateLiveDataRegistration(2, itemModelEmptyGet);
            if (itemModelEmptyGet != null) {
                // read itemModel.empty.getValue()
                itemModelEmptyGetValue = itemModelEmptyGet.getValue();
            }


                // read safeUnbox(itemModel.empty.getValue())
                itemModelEmpty = ViewDataBinding.safeUnbox(itemModelEmptyGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(itemModelEmpty) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(itemModel.empty.getValue()) ? View.GONE : View.VISIBLE
                itemModelEmptyViewGONEViewVISIBLE = (itemModelEmpty ? android.view.View.GONE : android.view.View.VISIBLE);


                // read safeUnbox(itemModel.empty.getValue()) ? View.VISIBLE : View.GONE
                itemModelEmptyViewVISIBLEViewGONE = (itemModelEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // The title model is not LiveData, so it is re-read only when the model itself changed
            // or everything was invalidated (0x30).
            if ((((dirtyFlags & 0x30L) != 0)) && itemModel != null) {
                // read itemModel.titleModel
                itemModelTitleModel = itemModel.getLayoutTitle();
            }
            if ((((dirtyFlags & 0x38L) != 0))) {


                if (itemModel != null) {
                    // read itemModel.refreshing
                    itemModelRefreshingGet = itemModel.getRefreshing();
                }


                // Field 3 observes the refreshing LiveData, and a null value is read as not
                // refreshing.
                updateLiveDataRegistration(3, itemModelRefreshingGet);
            if (itemModelRefreshingGet != null) {
                // read itemModel.refreshing.getValue()
                itemModelRefreshingGetValue = itemModelRefreshingGet.getValue();
            }


                // read safeUnbox(itemModel.refreshing.getValue())
                itemModelRefreshing = ViewDataBinding.safeUnbox(itemModelRefreshingGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // Runs only on bit 0x20, which only invalidateAll sets, so the listeners are
                // attached on the first pass and after a full invalidation, not on each data
                // change.
                this.cornerImage.setOnClickListener(firstClickListener);
                this.footerLayout.setOnClickListener(secondClickListener);
                unnamed.ImageBinder.bindEnabled(this.refreshLayout, true);
                // The refresh listener slot receives pageChangeListener's onClick, so that
                // callback ends in itemModel.refresh().
                unnamed.ButtonBindingAdapters.bindListeners(this.refreshLayout, null, pageChangeListener::onClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.cornerImage.setVisibility(itemModelFinishedViewGONEViewVISIBLE);
            this.bannerTop.setVisibility(itemModelFinishedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.banner.setVisibility(itemModelEmptyViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(itemModelEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.titleBinding.setLayoutTitle(itemModelTitleModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Pushes the refreshing flag into the refresh layout whenever the model or that
            // LiveData changed.
            unnamed.ButtonBindingAdapters.applyState(this.refreshLayout, itemModelRefreshing, false, false);
        }
        // Runs the included title binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title binding also counts as pending here.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but 0x20 is in every mask, so all derived values are still
            // recomputed.
            dirtyFlags = 0x20L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }
}
