/*
 * Data binding that fills a feedback screen from a TaskFeedbackViewModel. Title, subtitle and
 * content each come from their own LiveData, one sender LiveData feeds three text views, and a
 * plain layout-title property goes to the included title binding. Each observed LiveData owns a
 * local field slot. A change there, or a new view model, raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings takes and clears the bits under the lock, re-reads and re-registers
 * only the properties whose mask is hit, writes them to their views and finally runs the included
 * binding.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

public class TaskFeedbackBinding extends TaskFeedbackBindingBase  {

    /**
     * 21 slots: slot 7 receives the included title binding, and slots 8 to 20 receive the views
     * listed by id below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{7}, new int[] {2131493073});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(org.devio.takephoto.R.id.scrollView, 8);
        VIEWS_WITH_IDS.put(2131297209, 9);
        VIEWS_WITH_IDS.put(2131297098, 10);
        VIEWS_WITH_IDS.put(2131297122, 11);
        VIEWS_WITH_IDS.put(2131297139, 12);
        VIEWS_WITH_IDS.put(2131296868, 13);
        VIEWS_WITH_IDS.put(2131297136, 14);
        VIEWS_WITH_IDS.put(2131296866, 15);
        VIEWS_WITH_IDS.put(2131297138, 16);
        VIEWS_WITH_IDS.put(2131296867, 17);
        VIEWS_WITH_IDS.put(2131296857, 18);
        VIEWS_WITH_IDS.put(2131296686, 19);
        VIEWS_WITH_IDS.put(2131296577, 20);
    }

    /**
     * Bits: 0x1 included title change, 0x2 title, 0x4 content, 0x8 sender, 0x10 subtitle, 0x20
     * view model replaced, 0x40 full refresh. -1 holds every bit until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TaskFeedbackBinding(BindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    public TaskFeedbackBinding(BindingComponent component, View root, Object[] bindings) {
        // The 5 is the number of observed local field slots, matching cases 0 to 4 in
        // onFieldChange. The other arguments pick slots out of the mapped array in the base
        // constructor's parameter order.
        super(component, root, 5, (ImageView) bindings[20], (LayoutTitleBinding) bindings[7], (View) bindings[19], (RecyclerView) bindings[18], (RecyclerView) bindings[15], (RecyclerView) bindings[17], (RecyclerView) bindings[13]
                , (ConstraintLayout) bindings[0], (NestedScrollView) bindings[8], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[14]
                , (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[12], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[9]);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.senderView.setTag(null);
        this.feedbackView.setTag(null);
        this.contentView.setTag(null);
        this.receiverView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask tested by executeBindings, so this one bit forces a full
                // refresh.
                mDirtyFlags = 0x40L;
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
            setViewModel((TaskFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TaskFeedbackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is in every property mask (0x60, 0x62, 0x64, 0x68, 0x70), so a new view model
            // re-reads all properties.
            mDirtyFlags |= 0x20L;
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
        // Slot to bit: 0 included title binding 0x1, 1 title 0x2, 2 content 0x4, 3 sender 0x8, 4
        // subtitle 0x10. executeBindings registers the LiveData slots under the same numbers.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSender((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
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
    public final boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
    public final boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSender(MutableLiveData<String> ViewModelSender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellalin.task.work.model.LayoutTitle viewModelLayoutTitleGet = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSenderGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleGet = null;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelSenderGetValueFeedback = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitleGet = null;
        java.lang.String viewModelSenderGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentGet = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSenderGetValueReceiver = null;
        TaskFeedbackViewModel viewModel = this.viewModel;

        // Example: only sender emits, so dirtyFlags is 0x8. 0x8 & 0x7e and 0x8 & 0x68 are nonzero,
        // while 0x62, 0x64, 0x70 and 0x60 all give zero, so only sender is re-read and only its
        // three views are rewritten. Bit 0x1 is outside 0x7e; an included title change is handled
        // only by executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitleGet = viewModel.getTitle();
                }
                // Re-registering on each pass moves the observer to whatever title LiveData the
                // current view model returns, or drops it when there is none.
                updateLiveDataRegistration(1, viewModelTitleGet);

                if (viewModelTitleGet != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitleGet.getValue();
                }
            }

            // layoutTitle comes from a plain getter and is never registered, so only a new view
            // model or a full refresh updates it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutTitle
                        viewModelLayoutTitleGet = viewModel.getLayoutTitle();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContentGet = viewModel.getContent();
                }
                updateLiveDataRegistration(2, viewModelContentGet);

                if (viewModelContentGet != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContentGet.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sender
                    viewModelSenderGet = viewModel.getSender();
                }
                updateLiveDataRegistration(3, viewModelSenderGet);

                if (viewModelSenderGet != null) {
                    // read viewModel.sender.getValue()
                    viewModelSenderGetValue = viewModelSenderGet.getValue();
                }
                    // The raw sender value is reused for three views with different fixed
                    // suffixes. The plain variable is overwritten last, after both other strings
                    // have used the unsuffixed value.
                    viewModelSenderGetValueFeedback = viewModelSenderGetValue + "反馈";
                    viewModelSenderGetValueReceiver = viewModelSenderGetValue + "接收人";
                    viewModelSenderGetValue = viewModelSenderGetValue + "发起人";
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleGet = viewModel.getSubtitle();
                    }
                updateLiveDataRegistration(4, viewModelSubtitleGet);

                if (viewModelSubtitleGet != null) {
                    // read viewModel.subtitle.getValue()
                    viewModelSubtitleGetValue = viewModelSubtitleGet.getValue();
                }
            }
        }
        // Each view is written under the same mask that guarded reading its value, so an untouched
        // property keeps its current text.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutTitle.setLayoutTitle(viewModelLayoutTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextBindingAdapters.setText(this.subtitleView, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextBindingAdapters.setText(this.senderView, viewModelSenderGetValue);
            TextBindingAdapters.setText(this.feedbackView, viewModelSenderGetValueFeedback);
            TextBindingAdapters.setText(this.receiverView, viewModelSenderGetValueReceiver);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextBindingAdapters.setText(this.contentView, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextBindingAdapters.setText(this.titleView, viewModelTitleGetValue);
        }
        // The included title binding runs last, after receiving its layout title above.
        executeBindingsOn(layoutTitle);
    }

}
