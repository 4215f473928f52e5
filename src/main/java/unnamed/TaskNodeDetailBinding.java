/*
 * Android data binding for a task node edit screen. It reads LiveData from a TaskNodeEditViewModel
 * into two edit fields, a start time, a remark counter, four views whose visibility it controls
 * and an included title layout, and it writes edits back to the model through three inverse
 * listeners. Each observed source owns a bit in mDirtyFlags, set under the object's lock by the
 * onChange handlers, setViewModel or invalidateAll. executeBindings snapshots and clears that
 * mask, re-reads only the sources whose bits are set, re-registers observers, updates the views
 * and finally runs the included title binding.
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
import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.model.TaskNodeDetail;
import com.wellalin.task.work.model.TaskNodeDetailItem;

import java.util.List;

public class TaskNodeDetailBinding extends TaskNodeUpdateBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are fifteen binding slots. Slot 0 is the root, which includes layout_title at slot
        // 9, and slots 10 to 14 are views found by id that executeBindings never touches.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0, new String[]{"layout_title"}, new int[]{9}, new int[]{R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline28, 10);
        sViewsWithIds.put(R.id.linear_addjob, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.textView44, 13);
        sViewsWithIds.put(R.id.linear_dimon_hint, 14);
    }

    public final LinearLayout titleContainer;

    public final View.OnClickListener clickCallback;
    /**
     * When the node type text changes, this copies it into the model's node type LiveData, and
     * does nothing while no model or LiveData is present. That LiveData is observed as field 4, so
     * setValue sets bit 0x10 and the next pass writes the text back into the field.
     */
    public InverseBindingListener firstTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text1 = TextBindingAdapters.getText(nodeTypeEdit);

            TaskNodeEditViewModel viewModel = mViewModel;

            boolean dm1 = (viewModel != null);
            if (dm1) {

                MutableLiveData<String> data1 = viewModel.getNodeType();

                boolean dm2 = (data1 != null);
                if (dm2) {

                    data1.setValue(text1);

                }
            }
        }
    };
    /**
     * Same pattern for the node name field, feeding getNodeName, which is observed as field 5 (bit
     * 0x20).
     */
    public InverseBindingListener secondTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text1 = TextBindingAdapters.getText(nodeNameEdit);

            TaskNodeEditViewModel viewModel = mViewModel;

            boolean dm1 = (viewModel != null);
            if (dm1) {

                MutableLiveData<String> data1 = viewModel.getNodeName();

                boolean dm2 = (data1 != null);
                if (dm2) {

                    data1.setValue(text1);

                }
            }
        }
    };
    /**
     * Same pattern for the start time view, feeding getStartTime, which is observed as field 0
     * (bit 0x1).
     */
    public InverseBindingListener thirdTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text1 = TextBindingAdapters.getText(startTimeView);

            TaskNodeEditViewModel viewModel = mViewModel;

            boolean dm1 = (viewModel != null);
            if (dm1) {

                MutableLiveData<String> data1 = viewModel.getStartTime();

                boolean dm2 = (data1 != null);
                if (dm2) {

                    data1.setValue(text1);

                }
            }
        }
    };

    public TaskNodeDetailBinding(BindingComponent bindingComponent, View root) {
        // All 15 slots are mapped from the inflated root before the full constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public TaskNodeDetailBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields, ids 0 to 5, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 6
                , (EmojiFilterEditText) bindings[2]
                , (EmojiFilterEditText) bindings[1]
                , (LayoutTitleBinding) bindings[9]
                , (LinearLayout) bindings[14]
                , (View) bindings[12]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );
        this.nodeTypeEdit.setTag(null);
        this.nodeNameEdit.setTag(null);
        // Slot 0, the root container, is kept only in this class.
        this.titleContainer = (LinearLayout) bindings[0];
        this.titleContainer.setTag(null);
        this.relatedListView.setTag(null);
        this.superiorAskView.setTag(null);
        this.nodeFeedView.setTag(null);
        this.jobContactView.setTag(null);
        this.remarkCountView.setTag(null);
        this.startTimeView.setTag(null);
        setRootTag(root);
        // Click id 1 is routed back to onViewClick; the listener is attached to the start time
        // view only during a full refresh.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x80 marks a full refresh. It alone enables the listener wiring in executeBindings, and
     * the included title binding is invalidated along with it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included title binding has changes.
     */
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

    /**
     * Field ids match the updateLiveDataRegistration calls in executeBindings: 0 start time, 1
     * remark counter, 2 the included title, 3 detail value, 4 node type, 5 node name. Any other id
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDText((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeWText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 3:
                return onChangeTaskNodeDetail((MutableLiveData<TaskNodeDetail>) object, fieldId);
            case 4:
                return onChangeVText((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeTextRelation((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to whole-object changes (BR._all) and sets one bit: 0x1, 0x2, 0x4,
     * 0x8, 0x10 or 0x20 for field ids 0 to 5. Returning true signals that a rebind is needed.
     */
    public final boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeWText(MutableLiveData<String> WText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDText(MutableLiveData<String> DText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVText(MutableLiveData<String> VText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTextRelation(MutableLiveData<String> TextRelation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTaskNodeDetail(MutableLiveData<TaskNodeDetail> TaskNodeDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * The included binding gets the same owner, so its LiveData observers follow this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 4, the view model, is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TaskNodeEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every recomputation mask below, so a new model re-reads all sources but does
     * not re-attach the listeners, which depend on 0x80 alone.
     */
    @Override
    public void setViewModel(TaskNodeEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because only one click callback, id 1, is created; with no model the
     * click does nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        TaskNodeEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onStartTimeClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets changes that arrive during this pass
        // schedule another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskNodeEditViewModel nodeDetailVM = mViewModel;
        String startTimeGetValue = null;
        String remarkCounterGetValue = null;
        String nodeTypeGetValue = null;
        String nodeNameGetValue = null;
        LayoutTitle layoutTitleGetTitle = null;
        int relatedListViewVISIBLEViewGONE = 0;
        int superiorAskViewVISIBLEViewGONE = 0;
        int nodeFeedViewVISIBLEViewGONE = 0;
        int jobContactViewVISIBLEViewGONE = 0;

        // 0xfb is every bit up to 0x80 except 0x4, so a change inside the included title binding
        // needs no recomputation here; executeBindingsOn at the end handles it.
        if ((dirtyFlags & 0xfbL) != 0) {

            // Each source is read when its own bit, 0x40 or 0x80 is set. For example, a start time
            // change sets only 0x1, so only this block and the start time setText run.
            // Re-registering points the observer at whatever LiveData the model now returns, null
            // included.
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<String> startTime = (nodeDetailVM != null) ? nodeDetailVM.getStartTime() : null;
                updateLiveDataRegistration(0, startTime);
                startTimeGetValue = startTime != null ? startTime.getValue() : null;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<String> remarkCounter = (nodeDetailVM != null) ? nodeDetailVM.getRemarkCounter() : null;
                updateLiveDataRegistration(1, remarkCounter);
                remarkCounterGetValue = remarkCounter != null ? remarkCounter.getValue() : null;
            }

            // With no detail value, all four flags stay false and every dependent view is set to
            // GONE.
            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<TaskNodeDetail> detailValue = (nodeDetailVM != null) ? nodeDetailVM.getDetailValue() : null;
                updateLiveDataRegistration(3, detailValue);
                TaskNodeDetail detailValueValue = detailValue != null ? detailValue.getValue() : null;

                boolean addJobContact = false;
                boolean addSuperiorask = false;
                boolean addNodeFeed = false;
                List<TaskNodeDetailItem> relatedList = null;
                if (detailValueValue != null) {
                    addJobContact = detailValueValue.isAddJobContact();
                    relatedList = detailValueValue.getRelatedList();
                    addSuperiorask = detailValueValue.isAddSuperiorask();
                    addNodeFeed = detailValueValue.isAddNodeFeed();
                }

                // these flag bits are not checked again further down
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= addJobContact ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= addSuperiorask ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= addNodeFeed ? 0x800L : 0x400L;
                }
                jobContactViewVISIBLEViewGONE = addJobContact ? View.VISIBLE : View.GONE;
                superiorAskViewVISIBLEViewGONE = addSuperiorask ? View.VISIBLE : View.GONE;
                nodeFeedViewVISIBLEViewGONE = addNodeFeed ? View.VISIBLE : View.GONE;

                // A null or empty related list counts as having no items; for example, size 3
                // makes the list VISIBLE and size 0 makes it GONE.
                boolean hasRelatedItems = (relatedList != null ? relatedList.size() : 0) > 0;
                if ((dirtyFlags & 0xc8L) != 0) {
                    dirtyFlags |= hasRelatedItems ? 0x200L : 0x100L;
                }
                relatedListViewVISIBLEViewGONE = hasRelatedItems ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<String> nodeType = (nodeDetailVM != null) ? nodeDetailVM.getNodeType() : null;
                updateLiveDataRegistration(4, nodeType);
                nodeTypeGetValue = nodeType != null ? nodeType.getValue() : null;
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                LiveData<String> nodeName = (nodeDetailVM != null) ? nodeDetailVM.getNodeName() : null;
                updateLiveDataRegistration(5, nodeName);
                nodeNameGetValue = nodeName != null ? nodeName.getValue() : null;
            }

            // The title is read without a LiveData of its own, so it is refreshed only on a model
            // change or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0 && nodeDetailVM != null) {
                layoutTitleGetTitle = nodeDetailVM.getTitle();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextBindingAdapters.setText(this.nodeTypeEdit, nodeTypeGetValue);
        }
        // Listener wiring runs only for bit 0x80, so it happens on the first pass and after each
        // invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x80L) != 0) {
            TextBindingAdapters.setTextWatcher(this.nodeTypeEdit, null, null, null, this.firstTextCallback);
            TextBindingAdapters.setTextWatcher(this.nodeNameEdit, null, null, null, this.secondTextCallback);
            this.startTimeView.setOnClickListener(this.clickCallback);
            TextBindingAdapters.setTextWatcher(this.startTimeView, null, null, null, this.thirdTextCallback);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextBindingAdapters.setText(this.nodeNameEdit, nodeNameGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutTitle.setTitle(layoutTitleGetTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.relatedListView.setVisibility(relatedListViewVISIBLEViewGONE);
            this.superiorAskView.setVisibility(superiorAskViewVISIBLEViewGONE);
            this.nodeFeedView.setVisibility(nodeFeedViewVISIBLEViewGONE);
            this.jobContactView.setVisibility(jobContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextBindingAdapters.setText(this.remarkCountView, remarkCounterGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextBindingAdapters.setText(this.startTimeView, startTimeGetValue);
        }

        // Runs the included title binding last, after setTitle has handed it the new value.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }

    /**
     * This initializer runs after the base constructor and before the rest of this constructor,
     * whose invalidateAll replaces the value with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
