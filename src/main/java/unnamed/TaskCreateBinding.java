/*
 * Keeps a task-creation screen in step with a TaskCreateViewModel in both directions. Change
 * callbacks and setViewModel only set bits in mDirtyFlags under the object lock. r() then takes
 * and clears those bits in one locked step, re-reads only the view-model values the bits select,
 * and writes them into the name input, the title text and the two included layouts. In the other
 * direction, a text watcher on the name input copies each edit back into the view model's
 * mediaName. The bit that installs that watcher comes from G(), which the constructor calls.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.devio.takephoto.R;

public class TaskCreateBinding extends TaskCreateBindingBase  {

    public static final androidx.databinding.ViewDataBinding.g sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout names and slot numbers 4 and 5 given here line up with the casts of
        // bindings[4] and bindings[5] to the two included bindings in the second constructor, and
        // the ids in sViewsWithIds land in slots 6 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.g(9);
        sIncludes.a(0, new java.lang.String[]{"layout_title"}, new int[]{4}, new int[]{2131493073});
        sIncludes.a(1, new java.lang.String[]{"layout_media_create"}, new int[]{5}, new int[]{2131493069});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.third_module, 7);
        sViewsWithIds.put(R.id.divider2, 8);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    public InverseBindingListener mediaNameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the name input's text into viewModel.mediaName whenever the watcher fires; if the
        // view model or its mediaName LiveData is null, the edit is dropped.
        @Override
        public void a() {
            // Inverse of viewModel.mediaName
            java.lang.String callbackArg_0 = BindingAdapters.getText(mediaNameInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TaskCreateViewModel viewModel = mViewModel;
            // viewModel.mediaName != null
            boolean viewModelUpdateMediaNameJavaLangObjectNull = false;
            // viewModel.mediaName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMediaName = viewModel.getMediaName();

                viewModelUpdateMediaNameJavaLangObjectNull = (viewModelMediaName) != (null);
                if (viewModelUpdateMediaNameJavaLangObjectNull) {




                    viewModelMediaName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public final android.widget.LinearLayout linearContainer;
    /**
     * Bits: 0x1 titleName, 0x2 mediaName, 0x4 titleLayout, 0x8 mediaLayout, 0x10 view model
     * replaced, 0x20 full rebind. The -1 start is replaced by 0x20 when the constructor calls G(),
     * and every read or write of this field holds the object lock.
     */
    public long mDirtyFlags = -1L;

    public TaskCreateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.J(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot the static tables assign; for example bindings[6] is the
     * scroll view because sViewsWithIds maps scrollView to 6.
     */
    public TaskCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.raldaro.library.widget.emoji.EmojiFilterEditText) bindings[2]
            , (LayoutTitleBinding) bindings[4]
            , (MediaCreateLayoutBinding) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mediaNameInput.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) bindings[0];
        this.linearContainer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleNameView.setTag(null);
        T(root);
        // Called last, so the full-rebind bit is set only once all view fields are assigned.
        G();
    }


    /**
     * Reports pending work if any own dirty bit is set or either included binding reports its own;
     * the flags are read under the lock, the child checks outside it.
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
        if (mediaLayout.F()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing, which drops other pending bits. This still
     * gives a full refresh because every mask tested in r() contains 0x20. The same reset then
     * cascades to both included bindings.
     */
    @Override
    public void G() {
        synchronized(this) {
                mDirtyFlags = 32L;
        }
        titleLayout.G();
        mediaLayout.G();
        O();
    }

    /**
     * Routes a change by local field id 0 to 3; any other id returns false without touching the
     * flags.
     */
    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMediaName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleLayout((LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangeMediaLayout((MediaCreateLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers sets its bit and returns true only for fieldId 0; other field ids
     * return false and mark nothing. For example, a mediaName change with fieldId 0 ORs in 0x2.
     */
    public final boolean onChangeTitleName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMediaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleLayout(LayoutTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMediaLayout(MediaCreateLayoutBinding LayoutMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void S(LifecycleOwner lifecycleOwner) {
        super.S(lifecycleOwner);
        titleLayout.S(lifecycleOwner);
        mediaLayout.S(lifecycleOwner);
    }

    /**
     * Only variable id 4 is accepted, through setViewModel; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean U(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TaskCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before 0x10 is set, so a rebind that sees the bit reads the new
     * model.
     */
    @Override
    public void setViewModel(TaskCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        e(4);
        super.O();
    }

    /**
     * Snapshot-and-clear under the lock lets changes that arrive during this pass set fresh bits
     * for the next pass instead of being lost.
     */
    @Override
    public void r() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleName = null;
        com.wellalin.task.work.model.LayoutTitle viewModelHeader = null;
        java.lang.String javaLangStringViewModelTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMediaName = null;
        TaskCreateViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelMediaNameGetValue = null;

        // Example: after only mediaName changes, the snapshot is 0x2. 0x2 & 0x32 is nonzero, so
        // mediaName is re-read and pushed to the input. The 0x30 and 0x31 tests are zero, so the
        // header, the child view model and the title text are left alone.
        if ((dirtyFlags & 0x33L) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.header
                            viewModelHeader = viewModel.getHeader();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleName
                            viewModelTitleName = viewModel.getTitleName();
                        }
                        W(0, viewModelTitleName);
                        if (viewModelTitleName != null) {
                            // read viewModel.titleName.getValue()
                            javaLangStringViewModelTitleNameGetValue = viewModelTitleName.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mediaName
                            viewModelMediaName = viewModel.getMediaName();
                        }
                        W(1, viewModelMediaName);
                        if (viewModelMediaName != null) {
                            // read viewModel.mediaName.getValue()
                            javaLangStringViewModelMediaNameGetValue = viewModelMediaName.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With a null view model or null LiveData the value stays null, and null is what the
            // input receives.
            BindingAdapters.setText(this.mediaNameInput, javaLangStringViewModelMediaNameGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Installed only on a full-rebind pass rather than on every value change.
            BindingAdapters.setTextWatcher(this.mediaNameInput, null, null, null, mediaNameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Header and view model reach the included layouts only when the model was replaced or
            // a full rebind is pending.
            this.titleLayout.setTitle(viewModelHeader);
            this.mediaLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setText(this.titleNameView, javaLangStringViewModelTitleNameGetValue);
        }
        androidx.databinding.ViewDataBinding.u(titleLayout);
        androidx.databinding.ViewDataBinding.u(mediaLayout);
    }
}
