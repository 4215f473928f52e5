/*
 * Binds a settings screen to a CacheViewModel: it shows a title layout, a version string and a
 * cache size taken from LiveData, and wires one button to clear the cache. mDirtyFlags uses 0x1
 * for the cache-size LiveData registered as local field 0, 0x2 for a new view model and 0x4 for a
 * full rebind. executeBindings snapshots and clears those bits under the lock, rereads the values
 * they cover, then executes the contained title binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;

import org.devio.takephoto.R;

public class ActivitySettingsBinding extends ActivitySettingsBindingBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mRootLayout;
    public final LayoutTitleBinding mLayoutTitleBinding;
    public final View.OnClickListener mCallback;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Ten binding slots: the root at 0, the layout_title include at 4, and the ids in
        // sViewsWithIds at 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                0,
                new String[] { "layout_title" },
                new int[] { 4 },
                new int[] { 2131493073 });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297044, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(2131296679, 7);
        sViewsWithIds.put(2131296667, 8);
        sViewsWithIds.put(2131297082, 9);
    }

    public ActivitySettingsBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivitySettingsBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; only id 0, the cache-size LiveData, is used.
        super(bindingComponent, root, 1
                , (CheckBox) bindings[6]
                , (View) bindings[8]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        this.mLayoutTitleBinding = (LayoutTitleBinding) bindings[4];
        // Registers the include as a child binding of this one.
        setContainedBinding(mLayoutTitleBinding);
        this.btnTest.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.cacheSizeView.setTag(null);
        this.versionView.setTag(null);
        setRootTag(root);
        // The single click callback; handleClick ignores its source id.
        this.mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every mask executeBindings tests, so one full pass rereads all values
            // and attaches the click listener.
            mDirtyFlags = 4;
        }
        mLayoutTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mLayoutTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setCacheViewModel((CacheViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCacheViewModel(CacheViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass reread title, version and cache size from the new view
            // model.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Handles local field 0, which executeBindings registers from getCacheSizeData; bit 0x1
     * rereads only the cache size.
     */
    public final boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        CacheViewModel viewModel = this.mViewModel;
        boolean viewModelNotNull = (viewModel != null);
        // A click does nothing while no view model is set.
        if (viewModelNotNull) {
            viewModel.clearCache();
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CacheViewModel viewModel = this.mViewModel;

        String cacheSizeText = null;
        MutableLiveData<String> cacheSizeData = null;
        String versionText = null;
        LayoutTitle layoutTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel title, version and cacheSize
            if ((dirtyFlags & 0x6L) != 0) {
                layoutTitle = viewModel != null ? viewModel.getLayoutTitle() : null;
                versionText = viewModel != null ? viewModel.getVersionText() : null;
            }
            // Reached whenever any bit is set, so the registration under id 0 always follows the
            // current view model's LiveData.
            cacheSizeData = viewModel != null ? viewModel.getCacheSizeData() : null;
            updateLiveDataRegistration(0, cacheSizeData);

            cacheSizeText = cacheSizeData != null ? cacheSizeData.getValue() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mLayoutTitleBinding.setLayoutTitle(layoutTitle);
            TextBindingAdapters.setText(this.versionView, versionText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnTest.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapters.setText(this.cacheSizeView, cacheSizeText);
        }
        // Flushes pending work in the title include within the same pass.
        ViewDataBinding.executeBindingsOn(this.mLayoutTitleBinding);
    }

}
