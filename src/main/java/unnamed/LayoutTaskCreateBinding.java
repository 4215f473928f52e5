/*
 * Data binding for the task creation form. It observes eight LiveData values of a
 * BaseTaskViewModel (seven strings and a save-enabled Boolean) plus an included media layout, and
 * writes them into edit fields, labels and a group's visibility. Each observable has its own dirty
 * bit, set by its onChange method and consumed by executeBindings, which re-reads and re-registers
 * only the values whose bit, the view-model bit or the full-invalidation bit is set. Text typed
 * into the two edit fields flows back into the view model through two TextChangeListeners, and
 * seven click handlers route taps to the view model's onTypeClick.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;

public class LayoutTaskCreateBinding extends BaseContentPublishBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are twenty-eight view slots in total. layout_media_create is included inside slot
        // 2, the constraint root, and its binding lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(2, new String[]{"layout_media_create"}, new int[]{15}, new int[]{R.layout.layout_media_create});
        sViewsWithIds = new SparseIntArray();
        // Slots 16–27 are located by view id; the lower slots are found through layout tags.
        sViewsWithIds.put(R.id.status_view_top, 16);
        sViewsWithIds.put(R.id.tv_priority_title, 17);
        sViewsWithIds.put(R.id.priority_register, 18);
        sViewsWithIds.put(R.id.priority_emergency, 19);
        sViewsWithIds.put(R.id.priority_definition, 20);
        sViewsWithIds.put(R.id.priority_not_emergency, 21);
        sViewsWithIds.put(R.id.priority_report, 22);
        sViewsWithIds.put(R.id.priority_extremely_urgent, 23);
        sViewsWithIds.put(R.id.priority_extremely_victory, 24);
        sViewsWithIds.put(R.id.text_serner_title, 25);
        sViewsWithIds.put(R.id.text_serner_mark, 26);
        sViewsWithIds.put(R.id.text_count, 27);
    }

    /**
     * One listener per clickable view; each is a ClickHandler carrying its source id 1–7, so
     * handleClick can tell them apart.
     */
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener6;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener7;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener5;
    public final ConstraintLayout constraintRoot;
    public final Group contentGroup;
    public final LinearLayout rootLayout;
    /**
     * Bits 0x1–0x80 track LiveData slots 0–7, 0x100 the included binding, 0x200 the view model and
     * 0x400 a full invalidation. Starting at -1 makes bindings pending until the constructor
     * narrows the mask to 0x400.
     */
    public long mDirtyFlags = -1L;


    public LayoutTaskCreateBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }


    public LayoutTaskCreateBinding(BindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The 9 gives the base class nine observed local fields, ids 0–8, matching the cases in
        // onFieldChange. The views are passed in the base class's parameter order, not in slot
        // order.
        super(bindingComponent, root, 9
                , (EmojiFilterEditText) bindings[8]
                , (EmojiFilterEditText) bindings[1]
                , (MediaCreateLayoutBinding) bindings[15]
                , (LinearLayout) bindings[16]
                , (View) bindings[26]
                , (View) bindings[21]
                , (View) bindings[24]
                , (View) bindings[19]
                , (View) bindings[27]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (TextView) bindings[3]
                , (TextView) bindings[18]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
        );
        // Clearing the tags removes the layout markers once the views have been picked up into
        // their slots.
        this.contentEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentGroup = (Group) bindings[14];
        this.contentGroup.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[2];
        this.constraintRoot.setTag(null);
        this.pickTypeView.setTag(null);
        this.pickPriorityView.setTag(null);
        this.pickFileView.setTag(null);
        this.countHintText.setTag(null);
        this.finishTimeText.setTag(null);
        this.peopleLabelText.setTag(null);
        this.pickTargetView.setTag(null);
        this.pathHintText.setTag(null);
        this.pickSourceView.setTag(null);
        this.filesHintText.setTag(null);
        this.setRootTag(root);
        // Each listener is tied to this binding and one source id; they reach the views only in a
        // pass where bit 0x400 is set, that is after invalidateAll.
        this.clickListener2 = new ClickHandler(this, 2);

        this.clickListener6 = new ClickHandler(this, 6);

        this.clickListener3 = new ClickHandler(this, 3);

        this.clickListener4 = new ClickHandler(this, 4);

        this.clickListener7 = new ClickHandler(this, 7);

        this.clickListener1 = new ClickHandler(this, 1);

        this.clickListener5 = new ClickHandler(this, 5);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The form also counts as pending while the included media layout has unbound changes.
        if (mediaCreateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets only 0x400, yet every group mask in executeBindings contains
            // 0x400 (for example 0x601 or 0x620). As a result, all values are re-read and the
            // listeners are re-attached.
            mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, so it rebinds along with the form.
        mediaCreateLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 count hint, 1
        // finish time, 2 content, 3 people label, 4 path hint, 5 save enabled, 6 title, 7 files
        // hint and 8 the included binding. Unknown ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData0((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onChangeLiveData1((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeLiveData2((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onChangeLiveData3((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 4: {
                return onChangeLiveData4((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onChangeBooleanLiveData5((MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeLiveData6((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeLiveData7((MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onChangeIncludedBinding((MediaCreateLayoutBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included layout's LiveData observation follow the same
        // lifecycle as the form.
        mediaCreateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is recognised, and its value is cast to BaseTaskViewModel, so a value
        // of another type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((BaseTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseTaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200 is part of every group mask, so a new view model makes executeBindings
            // fetch and re-register all eight LiveData values and pass the model on to the media
            // layout.
            mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public final boolean onChangeIncludedBinding(MediaCreateLayoutBinding includedBinding, int fieldId) {
        // Only field id 0 counts as a change of the included binding. It sets 0x100, which makes
        // the mask nonzero so that a rebind runs; the included binding itself is executed at the
        // end of executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveData2(MutableLiveData<java.lang.String> liveData, int fieldId) {
        // Content input (slot 2) sets 0x4. Returning true tells the base class the change was
        // taken and a rebind is due; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call.
        UploadViewModel viewModel = this.viewModel;
        // All seven source ids lead to onTypeClick with the tapped view, so the view is the only
        // thing that distinguishes them here. Nothing happens while no view model is set.
        switch (sourceId) {
            case 1: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
            case 2: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
            case 3: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
            case 4: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
            case 5: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
            case 6: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
            case 7: {


                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTypeClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Finish time input (slot 1) sets 0x2.
     */
    public final boolean onChangeLiveData1(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Count hint (slot 0) sets 0x1.
     */
    public final boolean onChangeLiveData0(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Files hint (slot 7) sets 0x80.
     */
    public final boolean onChangeLiveData7(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * People label (slot 3) sets 0x8.
     */
    public final boolean onChangeLiveData3(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The save-enabled flag (slot 5) sets 0x20, which drives the content group's visibility.
     */
    public final boolean onChangeBooleanLiveData5(MutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Path hint (slot 4) sets 0x10.
     */
    public final boolean onChangeLiveData4(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Title input (slot 6) sets 0x40.
     */
    public final boolean onChangeLiveData6(MutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes that arrive during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFinishTimeInputToString = null;
        java.lang.String viewModelContentInputToString = null;
        java.lang.String viewModelTitleInputToString = null;
        java.lang.String viewModelCountHintToString = null;
        int contentGroupAndroidVisibilityViewGONEViewVISIBLE = 0;
        java.lang.String viewModelPeopleLabelToString = null;
        MutableLiveData<java.lang.String> viewModelContentInput = null;
        MutableLiveData<java.lang.String> viewModelPeopleLabel = null;
        MutableLiveData<java.lang.Boolean> viewModelSaveEnable = null;
        MutableLiveData<java.lang.String> viewModelTitleInput = null;



        java.lang.String viewModelPathHintToString = null;
        MutableLiveData<java.lang.String> viewModelCountHint = null;
        java.lang.String viewModelFilesHintToString = null;
        MutableLiveData<java.lang.String> viewModelPathHint = null;
        MutableLiveData<java.lang.String> viewModelFinishTimeInput = null;
        MutableLiveData<java.lang.String> viewModelFilesHint = null;
        java.lang.Boolean viewModelSaveEnableGetValue = null;
        BaseTaskViewModel viewModel = this.viewModel;
        boolean viewModelSaveEnableGetValueJavaLangBooleanFalse = false;

        // Reads are skipped when no known bit is set; 0x7ff covers every bit set by the onChange
        // methods, setViewModel and invalidateAll.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group fires on its own LiveData bit or on 0x200 or 0x400. For example, a count
            // hint change sets 0x1: 0x1 & 0x601 is nonzero, so the count hint is read and shown,
            // while 0x1 & 0x604 is zero, so the content field is left alone.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countHint
                        viewModelCountHint = viewModel.getCountHint();
                    }
                    // Registering under slot 0 makes later changes of this LiveData arrive in
                    // onFieldChange with id 0. With no view model, null is registered, so nothing
                    // is observed in that slot.
                    updateLiveDataRegistration(0, viewModelCountHint);


                // A missing LiveData or an unset value leaves the text null.
                if (viewModelCountHint != null) {
                    // read viewModel.countHint.getValue()
                    viewModelCountHintToString = viewModelCountHint.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishTimeInput
                        viewModelFinishTimeInput = viewModel.getFinishTimeInput();
                    }
                    updateLiveDataRegistration(1, viewModelFinishTimeInput);


                if (viewModelFinishTimeInput != null) {
                    // read viewModel.finishTimeInput.getValue()
                    viewModelFinishTimeInputToString = viewModelFinishTimeInput.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentInput
                        viewModelContentInput = viewModel.getContentInput();
                    }
                    updateLiveDataRegistration(2, viewModelContentInput);


                if (viewModelContentInput != null) {
                    // read viewModel.contentInput.getValue()
                    viewModelContentInputToString = viewModelContentInput.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.peopleLabel
                        viewModelPeopleLabel = viewModel.getPeopleLabel();
                    }
                    updateLiveDataRegistration(3, viewModelPeopleLabel);


                if (viewModelPeopleLabel != null) {
                    // read viewModel.peopleLabel.getValue()
                    viewModelPeopleLabelToString = viewModelPeopleLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pathHint
                        viewModelPathHint = viewModel.getPathHint();
                    }
                    updateLiveDataRegistration(4, viewModelPathHint);


                if (viewModelPathHint != null) {
                    // read viewModel.pathHint.getValue()
                    viewModelPathHintToString = viewModelPathHint.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnabled
                        viewModelSaveEnable = viewModel.getSaveEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnabled.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }

                // safeUnbox turns a null Boolean into false, so the content group stays GONE until
                // saveEnabled holds true.
                viewModelSaveEnableGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelSaveEnableGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                        // read ViewDataBinding.safeUnbox(viewModel.saveEnabled.getValue())
                contentGroupAndroidVisibilityViewGONEViewVISIBLE = viewModelSaveEnableGetValueJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleInput
                        viewModelTitleInput = viewModel.getTitleInput();
                    }
                    updateLiveDataRegistration(6, viewModelTitleInput);


                if (viewModelTitleInput != null) {
                    // read viewModel.titleInput.getValue()
                    viewModelTitleInputToString = viewModelTitleInput.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.filesHint
                        viewModelFilesHint = viewModel.getFilesHint();
                    }
                    updateLiveDataRegistration(7, viewModelFilesHint);


                if (viewModelFilesHint != null) {
                    // read viewModel.filesHint.getValue()
                    viewModelFilesHintToString = viewModelFilesHint.getValue();
                }
            }
        }
        // The edit text is written only on its own bit, 0x200 or 0x400, so unrelated changes do
        // not rewrite the field.
        if ((dirtyFlags & 0x604L) != 0) {

            TextBindingAdapters.setText(this.contentEdit, viewModelContentInputToString);
        }
        // Watchers and click listeners are attached only on full invalidation, which the
        // constructor requests; the first pass wires them up and later passes leave them as they
        // are.
        if ((dirtyFlags & 0x400L) != 0) {

            // The watcher named titleWatcher is the one placed on contentEdit and feeds
            // contentInput; contentWatcher sits on titleEdit and feeds titleInput.
            TextBindingAdapters.setTextWatcher(this.contentEdit, null, null, null, titleWatcher);
            TextBindingAdapters.setTextWatcher(this.titleEdit, null, null, null, contentWatcher);
            this.pickTypeView.setOnClickListener(clickListener3);
            this.pickPriorityView.setOnClickListener(clickListener4);
            this.pickFileView.setOnClickListener(clickListener5);
            this.finishTimeText.setOnClickListener(clickListener2);
            this.peopleLabelText.setOnClickListener(clickListener1);
            this.pickTargetView.setOnClickListener(clickListener7);
            this.pickSourceView.setOnClickListener(clickListener6);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextBindingAdapters.setText(this.titleEdit, viewModelTitleInputToString);
        }
        // The media layout receives the view model only on a model change or a full invalidation.
        if ((dirtyFlags & 0x600L) != 0) {

            this.mediaCreateLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Visibility follows saveEnabled, as computed in the 0x620 group above.
            this.contentGroup.setVisibility(contentGroupAndroidVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            TextBindingAdapters.setText(this.countHintText, viewModelCountHintToString);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextBindingAdapters.setText(this.finishTimeText, viewModelFinishTimeInputToString);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextBindingAdapters.setText(this.peopleLabelText, viewModelPeopleLabelToString);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextBindingAdapters.setText(this.pathHintText, viewModelPathHintToString);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextBindingAdapters.setText(this.filesHintText, viewModelFilesHintToString);
        }
        // The included binding runs its own pending bindings after this form's views have been
        // updated.
        ViewDataBinding.executeBindingsOn(mediaCreateLayout);
    }


    /**
     * Runs on each edit of contentEdit and copies its text into the view model's contentInput;
     * with no view model or no LiveData, the text is dropped. Setting the LiveData then sets bit
     * 0x4, which leads to a rebind of contentEdit.
     */
    public TextChangeListener titleWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            // 将更改发送到模型中
            String newValue = TextBindingAdapters.getTextString(contentEdit);
            BaseTaskViewModel _v =  viewModel;
            if (_v != null) {
                MutableLiveData<String> liveData = _v.getContentInput();
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };


    /**
     * Same path for titleEdit: its text goes into titleInput, and the change returns as bit 0x40.
     */
    public TextChangeListener contentWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            // 将更改发送到模型中
            String newValue = TextBindingAdapters.getTextString(titleEdit);
            BaseTaskViewModel _v =  viewModel;
            if (_v != null) {
                MutableLiveData<String> liveData = _v.getTitleInput();
                if (liveData != null) {
                    liveData.setValue(newValue);
                }
            }
        }
    };
}
