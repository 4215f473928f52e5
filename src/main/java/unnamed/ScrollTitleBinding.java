/*
 * Binds a view model's title and five string LiveData values onto a scrolling layout that embeds a
 * title sub-layout. Setting the view model, or a change in any observed LiveData, sets a bit in
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock. It re-reads only the values whose bit groups are set, re-registers their observers
 * and pushes the results into the views. The included title binding is invalidated, given the
 * lifecycle owner and executed together with this one. Bit 0x80 stands for a full refresh;
 * invalidateAll sets it, and the constructor calls invalidateAll last.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;

import org.devio.takephoto.R;

public class ScrollTitleBinding extends BaseScrollTitleBinding  {

    /**
     * Eight binding slots: slot 0, the root, includes the title layout, and that layout's binding
     * lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Views that carry an id but no expression; the scroll view goes into slot 7, the highest of
     * the eight slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_title"}, new int[]{6}, new int[]{2131493073});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 7);
    }

    /**
     * Collects the views under root into an eight-entry array using the include and id tables,
     * then hands that array to the main constructor.
     */
    public ScrollTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ScrollTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, ids 0 to 5, which onFieldChange
        // dispatches on. The casts fix which slot holds which view, so the indexes here and in
        // mapBindings must change together.
        super(bindingComponent, root, 6
            , (LayoutTitleBinding) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (NestedScrollView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.contentLayout = (LinearLayout) bindings[1];
        // Each bound view's tag is cleared once the view has been captured into its field.
        this.contentLayout.setTag(null);
        this.container.setTag(null);
        this.textOneView.setTag(null);
        this.textThreeView.setTag(null);
        this.textZeroView.setTag(null);
        this.textFiveView.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, because invalidateAll touches includedTitle
        // and schedules a pass that reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextZero((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTextOne((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeIncludedTitle((LayoutTitleBinding) object, fieldId);
            case 3 :
                return onChangeTextThree((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeTextFour((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeTextFive((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x4 is kept out of mask 0xfb, so a change inside the title only marks this binding
     * pending. The title then refreshes through executeBindingsOn at the end of the pass.
     */
    public final boolean onChangeIncludedTitle(LayoutTitleBinding IncludedTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole value, counts as dirty; any other id returns false
     * and marks nothing. The same rule holds for each handler here.
     */
    public final boolean onChangeTextFour(MutableLiveData<String> TextFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextOne(MutableLiveData<String> TextOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextThree(MutableLiveData<String> TextThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextFive(MutableLiveData<String> TextFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextZero(MutableLiveData<String> TextZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textZeroGetGetValue = null;
        LiveData<String> textFourGet = null;
        LiveData<String> textFiveGet = null;
        String textOneGetGetValue = null;
        String textFiveGetGetValue = null;
        LiveData<String> textZeroGet = null;
        DetailViewModel viewModelGet = viewModel;
        LayoutTitle viewModelTitleGet = null;
        LiveData<String> textOneGet = null;
        LiveData<String> textThreeGet = null;
        String textFourGetGetValue = null;
        String textThreeGetGetValue = null;

        // 0xfb is every bit except 0x4, so a pass triggered only by the included title skips all
        // reads.
        if ((dirtyFlags & 0xfbL) != 0) {

            // The title is read but never observed, so it is re-read only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.title
                    viewModelTitleGet = viewModelGet.getTitle();
                }
            }
            // For example, if only textZero's LiveData fires, the flags are 0x1. 0x1 & 0xc1 is
            // non-zero while every other group gives 0, so only textZero is re-read and only
            // textZeroView is set.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.textZero
                    textZeroGet = viewModelGet.getTextZero();
                }
                // Ties local slot 0 to whatever LiveData the model holds now, so its later changes
                // come back through onFieldChange case 0.
                updateLiveDataRegistration(0, textZeroGet);

                if (textZeroGet != null) {
                    // read viewModel.textZero.getValue()
                    textZeroGetGetValue = textZeroGet.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.textOne
                    textOneGet = viewModelGet.getTextOne();
                }
                updateLiveDataRegistration(1, textOneGet);

                if (textOneGet != null) {
                    // read viewModel.textOne.getValue()
                    textOneGetGetValue = textOneGet.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.textThree
                    textThreeGet = viewModelGet.getTextThree();
                }
                updateLiveDataRegistration(3, textThreeGet);

                if (textThreeGet != null) {
                    // read viewModel.textThree.getValue()
                    textThreeGetGetValue = textThreeGet.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.textFour
                    textFourGet = viewModelGet.getTextFour();
                }
                updateLiveDataRegistration(4, textFourGet);

                if (textFourGet != null) {
                    // read viewModel.textFour.getValue()
                    textFourGetGetValue = textFourGet.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModelGet != null) {
                    // read viewModel.textFive
                    textFiveGet = viewModelGet.getTextFive();
                }
                updateLiveDataRegistration(5, textFiveGet);

                if (textFiveGet != null) {
                    // read viewModel.textFive.getValue()
                    textFiveGetGetValue = textFiveGet.getValue();
                }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is touched only when
        // its value was just read.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includedTitle.setLayoutTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindings.setText(this.textOneView, textOneGetGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindings.setText(this.textThreeView, textThreeGetGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindings.setText(this.textZeroView, textZeroGetGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewBindingAdapters.setBackground(this.textZeroView, textFourGetGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindings.setText(this.textFiveView, textFiveGetGetValue);
        }
        // Runs the included title's pending bindings inside this pass, even when no bit of this
        // binding was set.
        ViewDataBinding.executeBindingsOn(includedTitle);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textZero
        flag 1 (0x2L): textOne
        flag 2 (0x4L): includedTitle
        flag 3 (0x8L): textThree
        flag 4 (0x10L): textFour
        flag 5 (0x20L): textFive
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
