/*
 * Binds a feedback form to a FeedbackViewModel through Android data binding: a content edit box, a
 * counter text, and two included layouts for the title and media. Change callbacks and setters
 * only set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later
 * snapshots and clears those bits, then pushes into the views only the values whose bits are set.
 * Text typed into the content box flows back to the view model through mInverseBinding. The
 * included bindings share this binding's lifecycle owner, are invalidated with it and are executed
 * after it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.model.LayoutTitle;

import org.devio.takephoto.R;

public class ActivityTaskFeedbackCreateAbortBinding extends FeedbackCreateAbortBinding  {

    /**
     * Maps each include slot to its layout name, binding index and layout id for mapBindings;
     * filled in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final ConstraintLayout mRootLayout;
    // binding callback
    public TextChangeListener mInverseBinding = new TextChangeListener() {
        @Override
        public void onTextChanged() {
            // Writes the edited text back to viewModel.getContentData()
            String cacheValue000 = TextBindingAdapters.getText(contentEdit);
            FeedbackViewModel cacheViewModel000 = mViewModel;
            if ((cacheViewModel000 != null? true : false)) {
                MutableLiveData<String> cacheViewModelContentData000 = cacheViewModel000.getContentData();
                if ((cacheViewModelContentData000 != null? true : false)) {
                    cacheViewModelContentData000.setValue(cacheValue000);
                }
            }
        }
    };
    /**
     * Rebind bits: 1 counter LiveData, 2 content LiveData, 4 included title, 8 included media, 16
     * view model, 32 full refresh. It starts as all ones, and the constructor's invalidateAll
     * narrows it to 32.
     */
    public long mDirtyFlags = -1L;
    static  {
        // Ten binding slots; the title include lands in slot 4 inside the view at slot 0, and the
        // media include lands in slot 5 inside the view at slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{4}, new int[]{R.layout.layout_title});
        INCLUDES.setIncludes(1, new String[]{"layout_media_create"}, new int[]{5}, new int[]{R.layout.layout_media_create});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scrollView, 6);
        VIEWS_WITH_IDS.put(R.id.reportTitle, 7);
        VIEWS_WITH_IDS.put(R.id.button, 8);
        VIEWS_WITH_IDS.put(R.id.image, 9);
    }

    /**
     * mapBindings walks the inflated tree once and fills the 10-slot array used by the array
     * constructor.
     */
    public ActivityTaskFeedbackCreateAbortBinding(@NonNull BindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own bits are checked under the lock, and the includes are asked
        // afterwards, so a pending change in either include also counts.
        synchronized(this) {
            if ((this.mDirtyFlags != 0)) {
                return true;
            }
        }
        if ((this.titleLayout.hasPendingBindings())) {
            return true;
        }
        if ((this.mediaLayout.hasPendingBindings())) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 32 replaces the other bits rather than being ORed in; it alone is enough,
            // because every mask tested in executeBindings contains it.
            this.mDirtyFlags = 32;
        }
        this.titleLayout.invalidateAll();
        this.mediaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local ids match the updateLiveDataRegistration slots in executeBindings (0 counter,
        // 1 content), and ids 2 and 3 carry the two includes. Each handler sets one bit and
        // returns true only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleValue((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelMessage((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeIncludedTitle((LayoutTitleBinding) object, fieldId);
            case 3:
                return onChangeIncludedMedia((MediaCreateLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included bindings observe their LiveData under the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
        this.mediaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean cacheSetResult = false;
        // Only variable id 4, the view model, is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((FeedbackViewModel) object);
            cacheSetResult = true;
        }
        return cacheSetResult;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 makes every view-model-dependent block in executeBindings run again on the
            // next pass.
            this.mDirtyFlags |= 16;
        }
        // Uses property id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Handles local field 0, which executeBindings registers to getCounterData(), and marks bit 1.
     */
    public final boolean onChangeViewModelTitleValue(MutableLiveData<String> ViewModelTitleValue, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMessage(MutableLiveData<String> ViewModelMessage, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludedTitle(LayoutTitleBinding objIncludedTitle, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludedMedia(MediaCreateLayoutBinding objIncludedMedia, int fieldId) {
        if ((fieldId == 0)) {
            synchronized(this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long cacheDirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass, so it is not lost.
        synchronized(this) {
            cacheDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String cacheViewModelTitleValueData = null;
        LayoutTitle cacheViewModelLayoutTitle = null;
        LiveData cacheViewModelTitleValue = null;
        LiveData cacheViewModelMessage = null;
        java.lang.String cacheViewModelMessageData = null;
        FeedbackViewModel cacheViewModel = mViewModel;
        // 51 = 32|16|2|1: the view model is read only on a full refresh, a new view model, or a
        // change in one of its two LiveData.
        if ((((cacheDirtyFlags & 51) != 0))) {

            if ((((cacheDirtyFlags & 48) != 0) && (cacheViewModel != null))) {
                cacheViewModelLayoutTitle = cacheViewModel.getLayoutTitle();
            }
            // 49 = 32|16|1. Field 0 is re-registered on each pass so it follows the current view
            // model's counter LiveData; registering null when there is no view model drops the old
            // observer.
            if ((((cacheDirtyFlags & 49) != 0))) {

                    if (cacheViewModel != null) {
                        // read viewModel.getCounterData
                        cacheViewModelTitleValue = cacheViewModel.getCounterData();
                    }
                updateLiveDataRegistration(0, cacheViewModelTitleValue);

                if (cacheViewModelTitleValue != null) {
                    // read viewModel.getCounterData.getValue()
                    cacheViewModelTitleValueData = (String) cacheViewModelTitleValue.getValue();
                }
            }
            // 50 = 32|16|2: the same pattern for the content LiveData on field 1.
            if ((((cacheDirtyFlags & 50) != 0))) {

                    if (cacheViewModel != null) {
                        // read viewModel.getContentData
                        cacheViewModelMessage = cacheViewModel.getContentData();
                    }
                updateLiveDataRegistration(1, cacheViewModelMessage);

                if (cacheViewModelMessage != null) {
                    // read viewModel.getContentData.getValue()
                    cacheViewModelMessageData = (String) cacheViewModelMessage.getValue();
                }
            }
        }
        // Example: when only the content changed (flags 2), only the edit box text is set, and the
        // counter and the includes are left as they are.
        if ((((cacheDirtyFlags & 50) != 0))) {

            TextBindingAdapters.setText(this.contentEdit, cacheViewModelMessageData);
        }
        // The watcher is attached only on a full refresh, so it is installed once per
        // invalidateAll rather than on every pass.
        if ((((cacheDirtyFlags & 32) != 0))) {

            TextBindingAdapters.setTextWatcher(this.contentEdit, null
                , null
                , null
                , mInverseBinding);
        }
        // 48 = 32|16: the includes are given new inputs only when the view model itself changes,
        // not when its LiveData values change.
        if ((((cacheDirtyFlags & 48) != 0))) {

            this.titleLayout.setLayoutTitle(cacheViewModelLayoutTitle);
            this.mediaLayout.setViewModel(cacheViewModel);
        }
        if ((((cacheDirtyFlags & 49) != 0))) {

            TextBindingAdapters.setText(this.counterText, cacheViewModelTitleValueData);
        }
        // Runs the pending bindings of the includes after this pass has set their inputs.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
        ViewDataBinding.executeBindingsOn(this.mediaLayout);
    }

    public ActivityTaskFeedbackCreateAbortBinding(@NonNull BindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        // 4 is the number of observed local fields (ids 0 to 3 in onFieldChange). The casts fix
        // which slot from mapBindings becomes which view.
        super(bindingComponent, root0, 4
            , (EmojiFilterEditText) bindings[2], (ImageView) bindings[9], (LayoutTitleBinding) bindings[4], (MediaCreateLayoutBinding) bindings[5]
            , (View) bindings[8], (ConstraintLayout) bindings[0], (ScrollView) bindings[6]
            , (TextView) bindings[7], (TextView) bindings[3]);
        // Clearing the tags removes the markers that data binding used to find these views during
        // inflation.
        this.contentEdit.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.container.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root0);
        // Marks everything dirty so the first executeBindings pushes every value.
        invalidateAll();
    }

}
