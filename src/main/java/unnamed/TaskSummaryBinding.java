/*
 * Data binding that shows three LiveData strings from a TaskSummaryViewModel in title, content and
 * status text views. It also passes the view model's layout title to an included title binding.
 * The title view is fed by getNodeName, the content view by getCreateName and the status view by
 * getCreateTimeStr. LiveData changes and view model swaps raise bits in mDirtyFlags and request a
 * rebind. executeBindings consumes the bits under the lock, re-reads only the hit properties,
 * writes them to their views and then runs the included binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.widget.LockableNestedScrollView;

public class TaskSummaryBinding extends TaskSummaryBindingBase  {

    /**
     * 10 slots: the include fills slot 5, and the views listed by id fill slots 6 to 9.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{5}, new int[] {2131493073});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(org.devio.takephoto.R.id.scrollView, 6);
        VIEWS_WITH_IDS.put(2131297140, 7);
        VIEWS_WITH_IDS.put(2131297155, 8);
        VIEWS_WITH_IDS.put(2131297209, 9);
    }

    /**
     * Bits: 0x1 included title change, 0x2 node name slot, 0x4 create name slot, 0x8 create time
     * slot, 0x10 view model replaced, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public TaskSummaryBinding(BindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public TaskSummaryBinding(BindingComponent component, View root, Object[] bindings) {
        // The 4 is the count of observed local field slots, cases 0 to 3 in onFieldChange. Slot 0
        // of the mapped array goes to the base class as a ConstraintLayout, while slot 1 is kept
        // here as a LinearLayout.
        super(component, root, 4, (LayoutTitleBinding) bindings[5], (ConstraintLayout) bindings[0], (LockableNestedScrollView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2]
                , (TextView) bindings[4], (TextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask tested in executeBindings, so one bit refreshes
                // everything.
                mDirtyFlags = 0x20L;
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
        // Pending work in the included title binding also counts.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; other ids return false.
        if (4 == variableId) {
            setViewModel((TaskSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TaskSummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 falls in masks 0x30, 0x32, 0x34 and 0x38, so all four properties are re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding follows the same lifecycle owner.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers slots 1 to 3 with the node name, create name and create time
        // LiveData; slot 0 is the included title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStatus((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(MutableLiveData<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one lock keeps changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelStatusGetValue = null;
        com.wellalin.task.work.model.LayoutTitle viewModelLayoutTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStatusGet = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleGet = null;
        TaskSummaryViewModel viewModel = this.viewModel;

        // Example: the create-time LiveData emits, giving 0x8. 0x8 & 0x3e and 0x8 & 0x38 are
        // nonzero, while 0x30, 0x32 and 0x34 give zero, so only the status view is rewritten. Bit
        // 0x1 lies outside 0x3e and is left to executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {
            // layoutTitle comes from a plain getter and is never registered, so only a new view
            // model or a full refresh updates it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutTitle
                        viewModelLayoutTitleGet = viewModel.getLayoutTitle();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleGet = viewModel.getNodeName();
                    }
                // Re-registration ties slot 1 to the current view model's node name LiveData, or
                // clears it when there is none, before its value is read.
                updateLiveDataRegistration(1, viewModelTitleGet);

                if (viewModelTitleGet != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitleGet.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContentGet = viewModel.getCreateName();
                }
                updateLiveDataRegistration(2, viewModelContentGet);

                if (viewModelContentGet != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContentGet.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatusGet = viewModel.getCreateTimeStr();
                }
                updateLiveDataRegistration(3, viewModelStatusGet);

                if (viewModelStatusGet != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatusGet.getValue();
                }
            }
        }
        // Each view is written under the same mask that guarded reading its value, so untouched
        // properties keep their text.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutTitle.setLayoutTitle(viewModelLayoutTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextBindingAdapters.setText(this.titleView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextBindingAdapters.setText(this.contentView, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextBindingAdapters.setText(this.statusView, viewModelStatusGetValue);
        }
        // The included title binding runs last, after receiving its layout title above.
        executeBindingsOn(layoutTitle);
    }

}
