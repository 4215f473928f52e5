/*
 * Data binding for a refreshable list screen. View-model assignment, LiveData changes and full
 * invalidation each set bits in a dirty-flag set, and executeBindings applies only the view
 * updates those bits select. The view model supplies the title for the included title layout, a
 * has-data flag that switches between the list and the status text, and a refreshing flag that
 * drives the refresh layout. A refresh gesture goes through the click listener into onClick, which
 * asks the view model to refresh. Flag reads and writes are guarded by synchronizing on the
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellalin.task.work.model.LayoutTitle;

public class RefreshListBinding extends ActivityOrgChangeBinding implements ClickCallback.ClickCallbackListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    // 0x1/0x2/0x4: observed fields, 0x8: view model changed, 0x10: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final ClickListener clickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every mask that executeBindings tests. This value alone makes
            // the next pass rebind the title, both visibilities, the refresh state and the refresh
            // listener.
            dirtyFlags = 16;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration. Slot 0 is the
        // has-data LiveData and slot 2 is the refreshing LiveData. Any id without a case returns
        // false.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTitleChanged((LayoutTitleBinding) object, fieldId);
            case 2:
                return onEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one accepted. Any other id returns false, so the caller knows
        // this binding did not take it.
        if (4 == variableId) {
            setListModel((ListViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListModel(ListViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass read the title, has-data and refreshing values again
            // from the new model.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onTitleChanged(LayoutTitleBinding object, int fieldId) {
        // Only field id 0, meaning the observed object itself changed, marks this binding dirty.
        // Other field ids are reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmptyChanged(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, CallbackSource layout) {
        // The field is read once into a local, so the null check and the call use the same model.
        // With no model set, a refresh gesture does nothing. The source id is ignored.
        ListViewModel2 listViewModel = this.viewModel;
        boolean hasViewModel = listViewModel != null;
        if (hasViewModel) {
            listViewModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LayoutTitle title = null;
        ListViewModel2 listViewModel = this.viewModel;
        int statusVisibility = 0;
        int listVisibility = 0;
        LiveData<Boolean> refreshingLive = null;
        boolean refreshing = false;
        LiveData<Boolean> hasDataLive = null;
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (listViewModel != null) {
                    title = listViewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (listViewModel != null) {
                    hasDataLive = listViewModel.getHasData();
                }
                // Registering slot 0 on each pass moves the observer onto the current model's
                // LiveData. Its changes then return through onFieldChange with id 0.
                updateLiveDataRegistration(0, hasDataLive);
                // safeUnbox turns a missing model, a missing LiveData or a null value into false.
                // Example: true gives list VISIBLE and status GONE, while null gives list GONE and
                // status VISIBLE.
                boolean hasData = ViewDataBinding.safeUnbox(hasDataLive != null ? hasDataLive.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (hasData) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                listVisibility = hasData ? View.VISIBLE : View.GONE;
                statusVisibility = !hasData ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (!hasData)
                        dirtyFlags |= 0x40L;
                    else
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (listViewModel != null) {
                    refreshingLive = listViewModel.getRefreshing();
                }
                updateLiveDataRegistration(2, refreshingLive);
                // As with has-data, a null model, LiveData or value yields refreshing false.
                refreshing = ViewDataBinding.safeUnbox(refreshingLive != null ? refreshingLive.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleLayout.setTitle(title);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.statusText.setVisibility(statusVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // The refresh enable flag and the listener depend on no model data. They are set only on a
        // full rebind (0x10), which the constructor triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            ImageBinder.setRefreshEnabled(this.refreshLayout, true);
            ButtonBindingAdapters.setRefreshListener(this.refreshLayout, this.clickListener, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ButtonBindingAdapters.setRefreshState(this.refreshLayout, refreshing, false, false);
        }
        // Runs the pending bindings of the included title layout after this binding's own updates,
        // so the title set above takes effect.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    public RefreshListBinding(wa bindingComponent, View root) {
        // Six view slots are mapped from the inflated tree: 0 root, 1 refresh layout, 2 recycler
        // view, 3 status text, 4 included title, 5 image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public RefreshListBinding(wa bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed-field slots, ids 0 to 2, that onFieldChange
        // dispatches.
        super(bindingComponent, root, 3
                , (ImageView) bindings[5]
                , (LayoutTitleBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared on the views this binding updates, after mapBindings has used them to
        // locate those views.
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickCallback(this, 1);
        // Called last, once every view field is assigned, so the first pass can bind every view.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The root at index 0 includes layout_title, and its binding is placed in slot 4.
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{R.layout.layout_title});
        VIEW_IDS = new SparseIntArray();
        // The image view has no binding expression, so it is found by id and placed in slot 5.
        VIEW_IDS.put(R.id.imageList, 5);
    }
}
