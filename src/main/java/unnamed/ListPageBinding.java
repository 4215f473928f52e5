/*
 * Binds a list page to a ListViewModel3. A hasData LiveData switches between the scrolling list
 * and an empty-state text, a showIcon LiveData toggles an icon, and a plain title value is pushed
 * into an included title binding. Observed changes set bits in mDirtyFlags through onFieldChange,
 * and executeBindings applies only the views whose masks those bits hit. The included title
 * binding shares the lifecycle owner, is invalidated and checked for pending work together with
 * this one, and is executed at the end of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.wellalin.task.work.model.LayoutTitle;

public class ListPageBinding extends ListBindingBase {
    /**
     * One include: a layout_title binding placed at slot 4 inside root slot 0.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(6);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout contentLayout;
    public final TextView emptyView;
    public long mDirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{2131493073});
        // This view id maps to slot 5, the RecyclerView, which carries no binding expressions.
        viewIdMap.put(2131296864, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title binding also counts.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask of executeBindings, so the next pass refreshes every view.
            this.mDirtyFlags = 16;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered to hasData and slot 1 to showIcon in executeBindings, setting bits
        // 1 and 2; slot 2 is the included title binding and sets bit 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelEmpty((MutableLiveData) object, fieldId);
            case 2:
                return onChangeTitle((LayoutTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelEmpty(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTitle(LayoutTitleBinding layoutTitleBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is in no mask of executeBindings; the title binding's own work runs through
            // executeBindingsOn at the end of each pass.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding's LiveData observation tied to the same lifecycle as this
        // binding.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ListViewModel3) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ListViewModel3 Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Bit 8 is in every mask, so a new model refreshes the title, the list or empty state,
            // and the icon.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListViewModel3 viewModel = this.viewModel;
        int iconVisibility = 0;
        int emptyVisibility;
        LayoutTitle viewModelTitle;
        int scrollVisibility;
        if ((27 & dirtyFlags) != 0) {
            // The title is a plain value, not LiveData, so it is read only on bit 8 or 16 (mask
            // 24); later changes to it are not observed.
            if ((24 & dirtyFlags) == 0 || viewModel == null) {
                viewModelTitle = null;
            } else {
                viewModelTitle = viewModel.getTitle();
            }
            if ((25 & dirtyFlags) != 0) {
                LiveData<Boolean> viewModelHasData;
                if (viewModel != null) {
                    viewModelHasData = viewModel.getHasData();
                } else {
                    viewModelHasData = null;
                }
                updateLiveDataRegistration(0, viewModelHasData);
                // safeUnbox turns a null into false, so a missing model or value shows the empty
                // text and hides the list.
                boolean hasData = safeUnbox(viewModelHasData != null ? viewModelHasData.getValue() : null);
                if ((dirtyFlags & 25) != 0) {
                    if (hasData) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if ((dirtyFlags & 25) != 0) {
                    if (hasData) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // 0 is VISIBLE, 8 is GONE: the list shows when there is data, the empty text otherwise.
                scrollVisibility = hasData ? 0 : 8;
                emptyVisibility = hasData ? 8 : 0;
            } else {
                emptyVisibility = 0;
                scrollVisibility = 0;
            }
            if ((26 & dirtyFlags) != 0) {
                LiveData<Boolean> viewModelShowIcon;
                if (viewModel != null) {
                    viewModelShowIcon = viewModel.getShowIcon();
                } else {
                    viewModelShowIcon = null;
                }
                updateLiveDataRegistration(1, viewModelShowIcon);
                // A null value counts as false, which hides the icon (8 is GONE).
                boolean showIcon = safeUnbox(viewModelShowIcon != null ? viewModelShowIcon.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    if (showIcon) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                iconVisibility = showIcon ? 0 : 8;
            }
        } else {
            scrollVisibility = 0;
            emptyVisibility = 0;
            viewModelTitle = null;
        }
        // These masks mirror the branches above: 26 for the icon, 24 for the title, 25 for the
        // list and empty state.
        if ((26 & dirtyFlags) != 0) {
            this.iconImage.setVisibility(iconVisibility);
        }
        if ((24 & dirtyFlags) != 0) {
            this.titleLayout.setTitle(viewModelTitle);
        }
        if ((25 & dirtyFlags) != 0) {
            this.emptyView.setVisibility(emptyVisibility);
            this.scrollView.setVisibility(scrollVisibility);
        }
        // Runs the included binding's pending work in the same pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    public ListPageBinding(BindingComponent bindingComponent, View root) {
        // Maps six binding slots, 0–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public ListPageBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the NestedScrollView toggled by hasData, 3 the icon, 4 the included title and
        // 5 the RecyclerView from viewIdMap.
        super(bindingComponent, root, 3, (ImageView) bindings[3], (LayoutTitleBinding) bindings[4], (RecyclerView) bindings[5], (NestedScrollView) bindings[1]);
        this.mDirtyFlags = -1;
        this.iconImage.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.emptyView = (TextView) bindings[2];
        this.emptyView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets bit 16 and invalidates the title binding, so the first pass binds everything.
        invalidateAll();
    }
}
