/*
 * Binds a form screen's views to a HarmonizeViewModel through Android data binding. The view
 * model's title, content and status LiveData fill titleText, contentEditText and attachmentsText,
 * its layout title feeds the included title binding, and four click listeners forward to
 * onTypeClick. Text typed into contentEditText flows back into the content LiveData through
 * nameChangedCallback. Every change source only sets a bit in dirtyFlags and requests a rebind: 1
 * title, 2 title binding, 4 content, 8 status, 16 view model, 32 full invalidation.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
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

import com.raldaro.library.widget.MListView;
import com.raldaro.library.widget.audio.RecordAudioButton;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.widget.LockableNestedScrollView;

import org.devio.takephoto.R;

public class ActivityAskCreateBinding extends BaseFormBinding implements ClickCallbackImpl.ClickHandler {

    /**
     * Include table for mapBindings, filled once in the static block and shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the views that have IDs but no bindings to their slots, 8 to 22, in the bindings array,
     * so the constructor can pick them out by index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners 1 to 4 are each a ClickCallbackImpl created with its number, and that number
     * is the sourceId case it reaches in onClick.
     */
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    /**
     * Two-way path for contentEditText: on each change it copies the current text into the view
     * model's content LiveData, and does nothing when the view model or that LiveData is null.
     * executeBindings registers that LiveData in slot 2, so the setValue comes back as dirty bit 4
     * and schedules a rebind of the same text.
     */
    public TextChangeListener nameChangedCallback = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            String inputValue = TextBindingHelper.getText(ActivityAskCreateBinding.this.contentEditText);
            HarmonizeViewModel viewModel = ActivityAskCreateBinding.this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                MutableLiveData<String> name = viewModel.getContent();
                if ((name == null ? 0 : 1) != 0) {
                    name.setValue(inputValue);
                }
            }
        }
    };

    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 32;
     * every read and write takes the lock on this.
     */
    public long dirtyFlags = -1;

    static {
        // 23 is the total slot count; layout_title is included under the root (slot 0) and its
        // binding is stored in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{7}, new int[]{2131493073});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(2131297184, 9);
        sViewsWithIds.put(2131296701, 10);
        sViewsWithIds.put(2131297098, 11);
        sViewsWithIds.put(2131296689, 12);
        sViewsWithIds.put(2131297217, 13);
        sViewsWithIds.put(2131296852, 14);
        sViewsWithIds.put(2131296708, 15);
        sViewsWithIds.put(2131296695, 16);
        sViewsWithIds.put(2131297215, 17);
        sViewsWithIds.put(2131296868, 18);
        sViewsWithIds.put(2131296693, 19);
        sViewsWithIds.put(2131297214, 20);
        sViewsWithIds.put(2131296867, 21);
        sViewsWithIds.put(2131296691, 22);
    }

    public ActivityAskCreateBinding(BindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 23-entry array indexed by the slots
        // declared in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityAskCreateBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching ids 0 to 3 in onFieldChange; each index
        // cast here must hold the view type the static tables put in that slot, or a
        // ClassCastException follows.
        super(bindingComponent, root, 4
                , (EmojiFilterEditText) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (LayoutTitleBinding) bindings[7]
                , (View) bindings[12]
                , (View) bindings[22]
                , (View) bindings[19]
                , (View) bindings[16]
                , (View) bindings[10]
                , (MListView) bindings[15]
                , (RecordAudioButton) bindings[14]
                , (RecyclerView) bindings[21]
                , (RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[0]
                , (LockableNestedScrollView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[13]);

        // Clears the tags that mapBindings used to locate bound views, then tags the root with
        // this binding.
        this.contentEditText.setTag(null);
        this.picButton.setTag(null);
        this.vidButton.setTag(null);
        this.uploadView.setTag(null);
        this.titleText.setTag(null);
        this.attachmentsText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);

        this.clickListener3 = new ClickCallbackImpl(this, 3);
        this.clickListener2 = new ClickCallbackImpl(this, 2);
        this.clickListener4 = new ClickCallbackImpl(this, 4);
        this.clickListener1 = new ClickCallbackImpl(this, 1);
        // Sets dirtyFlags to 32 so that the first executeBindings fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the included title binding has
        // pending work of its own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 32 is part of every mask in executeBindings, so on its own
            // it forces a full rebind, including the one-time listener wiring.
            this.dirtyFlags = 32;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the title, content and status LiveData registered in
        // executeBindings, and slot 1 is handled as the title binding; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTitleBinding((LayoutTitleBinding) object, fieldId);
            case 2 :
                return onChangeSubtitle((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeStatus((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Forwards the owner so that the included binding observes its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        this.titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the view model, and any other id returns false so the caller knows the
        // value was not taken; a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setViewModel((HarmonizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeTitleBinding(LayoutTitleBinding TitleBinding, int fieldId) {
        // fieldId 0 means the whole object changed; only that case sets bit 2, and other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitle(MutableLiveData<String> subtitle, int fieldId) {
        // Fires for the content LiveData in slot 2 and sets bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        // Fires for the title LiveData in slot 0 and sets bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        HarmonizeViewModel viewModel;
        // Every known sourceId passes the clicked view to onTypeClick, so any distinction between
        // the four buttons rests on that view; a null view model or an unknown id makes the click
        // a no-op.
        switch (sourceId) {
            case 1 :
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onTypeClick(callbackArg_0);
                    return;
                }
                return;
            case 2 :
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onTypeClick(callbackArg_0);
                    return;
                }
                return;
            case 3 :
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onTypeClick(callbackArg_0);
                    return;
                }
                return;
            case 4 :
                viewModel = this.viewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onTypeClick(callbackArg_0);
                    return;
                }
                return;
            default :
                return;
        }
    }

    public final boolean onChangeStatus(MutableLiveData<String> status, int fieldId) {
        // Fires for the status LiveData in slot 3 and sets bit 8.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 makes the next pass re-read every value taken from the view model; bit 32 is left
     * unset, so listeners are not attached again.
     */
    public void setViewModel(HarmonizeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        HarmonizeViewModel viewModel;
        String viewModelHStatus = null;
        String viewModelHTitle = null;
        String viewModelHSubtitle = null;
        LayoutTitle viewModelHTitleTitleName = null;
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 61 is 1|4|8|16|32, which is every bit that needs a view-model read; bit 2 alone skips
        // this block.
        if ((dirtyFlags & 61) != 0) {
            LiveData<String> status;
            // 49 = 1|16|32. Registering a null LiveData, as happens when the view model is null,
            // drops the previous observer in slot 0.
            if ((dirtyFlags & 49) != 0) {
                if (viewModel != null) {
                    status = viewModel.getTitle();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(0, status);
                if (status != null) {
                    viewModelHTitle = (String) status.getValue();
                }
            }
            // 48 = 16|32: the layout title is a plain value, so only a new view model or a full
            // invalidation re-reads it.
            if ((dirtyFlags & 48) != 0) {
                if (viewModel != null) {
                    viewModelHTitleTitleName = viewModel.getLayoutTitle();
                }
            }
            // 52 = 4|16|32. For example, typing sets only bit 4, which passes 61 and 52 but fails
            // 49, 48 and 56, so only the content is re-read.
            if ((dirtyFlags & 52) != 0) {
                if (viewModel != null) {
                    status = viewModel.getContent();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(2, status);
                if (status != null) {
                    viewModelHSubtitle = (String) status.getValue();
                }
            }
            // 56 = 8|16|32: the status LiveData is re-registered in slot 3.
            if ((dirtyFlags & 56) != 0) {
                if (viewModel != null) {
                    status = viewModel.getStatus();
                } else {
                    status = null;
                }
                updateLiveDataRegistration(3, status);
                if (status != null) {
                    viewModelHStatus = (String) status.getValue();
                }
            }
        }
        if ((dirtyFlags & 52) != 0) {
            TextBindingHelper.setText(this.contentEditText, viewModelHSubtitle);
        }
        if ((dirtyFlags & 32) != 0) {
            // Only bit 32 reaches this block. picButton gets listener 4, vidButton 3,
            // attachmentsText 2 and submitText 1.
            TextBindingHelper.addTextChangedListener(this.contentEditText, null, null, null, this.nameChangedCallback);
            this.picButton.setOnClickListener(this.clickListener4);
            this.vidButton.setOnClickListener(this.clickListener3);
            this.attachmentsText.setOnClickListener(this.clickListener2);
            this.submitText.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 48) != 0) {
            this.titleBinding.setTitle(viewModelHTitleTitleName);
        }
        if ((dirtyFlags & 49) != 0) {
            TextBindingHelper.setText(this.titleText, viewModelHTitle);
        }
        if ((dirtyFlags & 56) != 0) {
            // attachmentsText shows the status value and also carries listener 2.
            TextBindingHelper.setText(this.attachmentsText, viewModelHStatus);
        }
        // Runs the included binding's pending work last, after setTitle, so that it sees this
        // pass's value.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }
}
