/*
 * Keeps a task-node edit screen in step with a TaskNodeViewModel in both directions. Change
 * callbacks and setViewModel set bits in mDirtyFlags under the object lock. r() takes and clears
 * them in one step, re-reads only the selected values from the view model, and writes them into
 * the name, content and date views, the title text and the included title layout. Three text
 * watchers copy edits in the name, content and date views back into the TaskNodeParam held by
 * nodeParam. Clicks on the date view reach the view model through onClick.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class TaskNodeEditBinding extends TaskNodeEditBindingBase implements OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.g sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout name and slot 5 here line up with the cast of bindings[5] to
        // LayoutTitleBinding. The ids in sViewsWithIds land in slots 6 to 9, and 10 is the total
        // slot count also passed in the first constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.g(10);
        sIncludes.a(0, new java.lang.String[]{"layout_title"}, new int[]{5}, new int[]{2131493073});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_change_bar, 6);
        sViewsWithIds.put(R.id.select_name_edit, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.select_time_title, 9);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // variables
    public InverseBindingListener contentEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the content field's text into the current TaskNodeParam through its setter; the
        // object is changed in place and no setValue is called on the LiveData. If the view model,
        // its nodeParam or the param value is null, the edit is dropped.
        @Override
        public void a() {
            // Inverse of viewModel.nodeParam.content
            java.lang.String callbackArg_0 = BindingAdapters.getText(contentEdit);
            // localize variables for thread safety
            // viewModel.nodeParam.getValue() != null
            boolean viewModelNodeParamContentJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nodeParam
            androidx.lifecycle.LiveData<com.wellalin.task.work.model.TaskNodeParam> viewModelNodeParam = null;
            // viewModel.nodeParam != null
            boolean viewModelNodeParamContentJavaLangObjectNull_2 = false;
            // viewModel
            TaskNodeViewModel viewModel = mViewModel;
            // viewModel.nodeParam.getValue()
            com.wellalin.task.work.model.TaskNodeParam viewModelNodeParamGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNodeParam = viewModel.getNodeParam();

                viewModelNodeParamContentJavaLangObjectNull_2 = (viewModelNodeParam) != (null);
                if (viewModelNodeParamContentJavaLangObjectNull_2) {




                    viewModelNodeParamGetValue = viewModelNodeParam.getValue();

                    viewModelNodeParamContentJavaLangObjectNull = (viewModelNodeParamGetValue) != (null);
                    if (viewModelNodeParamContentJavaLangObjectNull) {




                        viewModelNodeParamGetValue.setContent(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the content watcher, but reads the name field and stores through setName.
        @Override
        public void a() {
            // Inverse of viewModel.nodeParam.name
            java.lang.String callbackArg_0 = BindingAdapters.getText(nameEdit);
            // localize variables for thread safety
            // viewModel.nodeParam.getValue() != null
            boolean viewModelNodeParamNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nodeParam
            androidx.lifecycle.LiveData<com.wellalin.task.work.model.TaskNodeParam> viewModelNodeParam = null;
            // viewModel.nodeParam != null
            boolean viewModelNodeParamNameJavaLangObjectNull_2 = false;
            // viewModel
            TaskNodeViewModel viewModel = mViewModel;
            // viewModel.nodeParam.getValue()
            com.wellalin.task.work.model.TaskNodeParam viewModelNodeParamGetValue = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNodeParam = viewModel.getNodeParam();

                viewModelNodeParamNameJavaLangObjectNull_2 = (viewModelNodeParam) != (null);
                if (viewModelNodeParamNameJavaLangObjectNull_2) {




                    viewModelNodeParamGetValue = viewModelNodeParam.getValue();

                    viewModelNodeParamNameJavaLangObjectNull = (viewModelNodeParamGetValue) != (null);
                    if (viewModelNodeParamNameJavaLangObjectNull) {




                        viewModelNodeParamGetValue.setName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    public InverseBindingListener selectdateandroidTextAttrChanged = new InverseBindingListener() {
        // Same path again for the date view's text, stored through setNodeDateStr.
        @Override
        public void a() {
            // Inverse of viewModel.nodeParam.nodeDateStr
            java.lang.String callbackArg_0 = BindingAdapters.getText(dateView);
            // localize variables for thread safety
            // viewModel.nodeParam.getValue() != null
            boolean viewModelNodeParamNodeDateStrJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nodeParam
            androidx.lifecycle.LiveData<com.wellalin.task.work.model.TaskNodeParam> viewModelNodeParam = null;
            // viewModel.nodeParam != null
            boolean viewModelNodeParamNodeDateStrJavaLangObjectNull_2 = false;
            // viewModel
            TaskNodeViewModel viewModel = mViewModel;
            // viewModel.nodeParam.getValue()
            com.wellalin.task.work.model.TaskNodeParam viewModelNodeParamGetValue = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNodeParam = viewModel.getNodeParam();

                viewModelNodeParamNodeDateStrJavaLangObjectNull_2 = (viewModelNodeParam) != (null);
                if (viewModelNodeParamNodeDateStrJavaLangObjectNull_2) {




                    viewModelNodeParamGetValue = viewModelNodeParam.getValue();

                    viewModelNodeParamNodeDateStrJavaLangObjectNull = (viewModelNodeParamGetValue) != (null);
                    if (viewModelNodeParamNodeDateStrJavaLangObjectNull) {




                        viewModelNodeParamGetValue.setNodeDateStr(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 titleText, 0x2 titleLayout, 0x4 nodeParam, 0x8 view model replaced, 0x10 full
     * rebind. The constructor's call to G() replaces the -1 start with 0x10, and every read or
     * write of this field holds the object lock.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built in the constructor and attached to the date view only on a full-rebind pass of r().
     */
    public final android.view.View.OnClickListener mCallback2;

    public TaskNodeEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.J(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must match the slots the static tables assign. For example, bindings[9] is a TextView
     * because sViewsWithIds maps select_time_title to 9, and bindings[5] is the included title
     * layout.
     */
    public TaskNodeEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.raldaro.library.widget.emoji.EmojiFilterEditText) bindings[2]
            , (com.raldaro.library.widget.emoji.EmojiFilterEditText) bindings[1]
            , (LayoutTitleBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.contentEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleNameView.setTag(null);
        this.dateView.setTag(null);
        T(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Comes after mCallback2 is built, so the field is already set when a full-rebind pass
        // attaches it to the date view.
        G();
    }


    /**
     * Reports pending work when any own bit is set or the included title layout reports its own.
     */
    @Override
    public boolean F() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.F()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x10, dropping other pending bits. This still gives a full
     * refresh, since every mask tested in r() contains 0x10.
     */
    @Override
    public void G() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        titleLayout.G();
        O();
    }

    /**
     * Local field ids 0 to 2 map to title text, title layout and nodeParam; any other id returns
     * false and marks nothing.
     */
    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitleLayout((LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeNodeParam((androidx.lifecycle.MutableLiveData<com.wellalin.task.work.model.TaskNodeParam>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other two handlers, this marks dirty and returns true only for fieldId 0.
     */
    public final boolean onChangeTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(LayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next r() re-read nodeParam and refresh all three edit fields.
     */
    public final boolean onChangeNodeParam(androidx.lifecycle.MutableLiveData<com.wellalin.task.work.model.TaskNodeParam> ViewModelNodeParam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner on to the included title layout as well.
     */
    @Override
    public void S(LifecycleOwner lifecycleOwner) {
        super.S(lifecycleOwner);
        titleLayout.S(lifecycleOwner);
    }

    /**
     * Only variable id 4 is accepted, through setViewModel; other ids return false.
     */
    @Override
    public boolean U(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TaskNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in the 0x19, 0x18 and 0x1c masks, so swapping the model refreshes the title text,
     * header and all node fields. Watchers and the click listener are not reattached, because that
     * needs 0x10.
     */
    @Override
    public void setViewModel(TaskNodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        e(4);
        super.O();
    }

    /**
     * Takes and clears the flags in one locked step, so changes arriving mid-pass set fresh bits
     * for the next pass.
     */
    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<com.wellalin.task.work.model.TaskNodeParam> viewModelNodeParam = null;
        TaskNodeViewModel viewModel = mViewModel;
        com.wellalin.task.work.model.TaskNodeParam viewModelNodeParamGetValue = null;
        java.lang.String javaLangStringViewModelTitleTextGetValue = null;
        java.lang.String viewModelNodeParamNodeDateStr = null;
        com.wellalin.task.work.model.LayoutTitle viewModelHeader = null;
        java.lang.String viewModelNodeParamContent = null;
        java.lang.String viewModelNodeParamName = null;

        // Example: a nodeParam change alone gives 0x4. 0x4 & 0x1d and 0x4 & 0x1c are nonzero, so
        // nodeParam is re-read. 0x4 & 0x19 and 0x4 & 0x18 are zero, so the title text and header
        // are skipped.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleText
                            viewModelTitleText = viewModel.getTitleText();
                        }
                        W(0, viewModelTitleText);
                        if (viewModelTitleText != null) {
                            // read viewModel.titleText.getValue()
                            javaLangStringViewModelTitleTextGetValue = viewModelTitleText.getValue();
                        }
                }

                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.header
                            viewModelHeader = viewModel.getHeader();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nodeParam
                            viewModelNodeParam = viewModel.getNodeParam();
                        }
                        W(2, viewModelNodeParam);
                        if (viewModelNodeParam != null) {
                            // read viewModel.nodeParam.getValue()
                            viewModelNodeParamGetValue = viewModelNodeParam.getValue();
                        }


                        // If nodeParam or its value is null, content, name and date string all
                        // stay null, and those nulls are what the three views receive.
                        if (viewModelNodeParamGetValue != null) {
                            // read viewModel.nodeParam.content
                            viewModelNodeParamContent = viewModelNodeParamGetValue.getContent();
                            // read viewModel.nodeParam.nodeDateStr
                            viewModelNodeParamNodeDateStr = viewModelNodeParamGetValue.getNodeDateStr();
                            // read viewModel.nodeParam.name
                            viewModelNodeParamName = viewModelNodeParamGetValue.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setText(this.contentEdit, viewModelNodeParamContent);
            BindingAdapters.setText(this.nameEdit, viewModelNodeParamName);
            BindingAdapters.setText(this.dateView, viewModelNodeParamNodeDateStr);
        }
        // Watchers and the date click listener are attached only on a full-rebind pass rather than
        // on every value change.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setTextWatcher(this.contentEdit, null, null, null, contentEditandroidTextAttrChanged);
            BindingAdapters.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            this.dateView.setOnClickListener(mCallback2);
            BindingAdapters.setTextWatcher(this.dateView, null, null, null, selectdateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleLayout.setTitle(viewModelHeader);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.setText(this.titleNameView, javaLangStringViewModelTitleTextGetValue);
        }
        androidx.databinding.ViewDataBinding.u(titleLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TaskNodeViewModel viewModel = mViewModel;



        // The int argument is not used; the clicked view reaches the view model's onClick only
        // when a view model is set, otherwise the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_1);
        }
    }
}
