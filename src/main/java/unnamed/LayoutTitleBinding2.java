/*
 * Data binding for a title bar that shows a LayoutTitle's title and right-hand text, toggles the
 * back icon, right icon, right text and bottom divider, and sends clicks on them back to the
 * LayoutTitle. Three LiveData values of the item are observed in local field slots 0 to 2. Their
 * changes, like setItem and invalidateAll, only set bits in the shared mDirtyFlags.
 * executeBindings later takes those bits under the lock and re-evaluates only the expressions
 * whose mask overlaps them. Click listeners are built once and read the current item when clicked.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;

@SuppressWarnings("unchecked")
public class LayoutTitleBinding2 extends LayoutTitleBinding implements ClickCallbackImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes to the hideBottomLine, tvRightListener and
     * imgRightListener LiveData, 0x8 marks a new item and 0x10 a full invalidation. Bits from 0x20
     * upward are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final View divider;
    // listeners
    public final android.view.View.OnClickListener tvRightClickListener;
    public final android.view.View.OnClickListener imgRightClickListener;
    public final android.view.View.OnClickListener backClickListener;

    public LayoutTitleBinding2(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutTitleBinding2(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgBack.setTag(null);
        this.imgRight.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        tvRightClickListener = new ClickCallbackImpl(this, 2);
        imgRightClickListener = new ClickCallbackImpl(this, 3);
        backClickListener = new ClickCallbackImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but 0x10 lies in the 0x1f mask and in every sub-mask. A full
                // invalidation therefore recomputes every expression and also reattaches the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the item. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (2 == variableId) {
            setItem((LayoutTitle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LayoutTitle Item) {
        // Bit 0x8 lies in every sub-mask except 0x10. A new item therefore recomputes all
        // visibilities and texts and moves the LiveData registrations to the new item's LiveData,
        // but does not reattach the listeners.
        this.layoutTitle = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 is
        // hideBottomLine, 1 is tvRightListener and 2 is imgRightListener. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHideBottomLine((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeTvRightListener((MutableLiveData<Callback2<android.view.View>>) object, fieldId);
            case 2 :
                return onChangeImgRightListener((MutableLiveData<Callback2<android.view.View>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHideBottomLine(MutableLiveData<Boolean> LayoutTitleHideBottomLine, int fieldId) {
        // Only fieldId 0 counts as a change. Each of the three handlers sets just its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvRightListener(MutableLiveData<Callback2<android.view.View>> LayoutTitleTvRightListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImgRightListener(MutableLiveData<Callback2<android.view.View>> LayoutTitleImgRightListener, int fieldId) {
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
        // Taking and zeroing the bits together under the lock lets a change that arrives during
        // binding wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTvRightText = null;
        java.lang.String itemTitle = null;
        boolean androidDatabindingViewDataBindingSafeUnboxLayoutTitleHideBottomLineGetValue = false;
        java.lang.Boolean layoutTitleHideBottomLineGetValue = null;
        Callback2<android.view.View> layoutTitleTvRightListener = null;
        int imgBackVisibility = 0;
        int viewVISIBLEDIVIDERGONE = 0;
        Callback2<android.view.View> layoutTitleImgRightListener = null;
        com.wellalin.task.work.model.LayoutTitle item = layoutTitle;
        int tvRightVISIBLETVRIGHTGONE = 0;
        Callback2<android.view.View> layoutTitleBackListener = null;
        int imgRightVISIBLEIMGRIGHTGONE = 0;
        LiveData<Callback2<android.view.View>> itemImgRightListener = null;
        LiveData<Callback2<android.view.View>> itemTvRightListener = null;
        LiveData<java.lang.Boolean> itemHideBottomLine = null;

        // Example: after setItem alone (0x8), every block except listener attachment runs. After
        // tvRightListener posts a value (0x2), only the tvRight visibility block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Divider block: runs for 0x1 (its LiveData changed), 0x8 or 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (item != null) {
                        // read item.hideBottomLine
                        itemHideBottomLine = item.getHideBottomLine();
                    }
                    // Called even with a null LiveData, so the observer on a previous item's
                    // LiveData is dropped. A non-null LiveData is observed in slot 0.
                    updateLiveDataRegistration(0, itemHideBottomLine);


                    // A null LiveData or a null value unboxes to false, so the divider shows. Only
                    // true hides it, and as INVISIBLE, so it keeps its layout space.
                    if (itemHideBottomLine != null) {
                        // read item.hideBottomLine.getValue()
                        layoutTitleHideBottomLineGetValue = itemHideBottomLine.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.hideBottomLine.getValue())
                    androidDatabindingViewDataBindingSafeUnboxLayoutTitleHideBottomLineGetValue = androidx.databinding.ViewDataBinding.safeUnbox(layoutTitleHideBottomLineGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxLayoutTitleHideBottomLineGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.hideBottomLine.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewVISIBLEDIVIDERGONE = ((androidDatabindingViewDataBindingSafeUnboxLayoutTitleHideBottomLineGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Right text visibility block: runs for 0x2, 0x8 or 0x10. The text view is GONE
            // whenever the listener value is null, whatever tvRightText holds, so posting a
            // listener is what reveals it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (item != null) {
                        // read item.tvRightListener
                        itemTvRightListener = item.getTvRightListener();
                    }
                    updateLiveDataRegistration(1, itemTvRightListener);


                    if (itemTvRightListener != null) {
                        // read item.tvRightListener.getValue()
                        layoutTitleTvRightListener = itemTvRightListener.getValue();
                    }


                    // read (item.tvRightListener.getValue()) == (null)
                    boolean tvRightListenerGetValueNull = (layoutTitleTvRightListener) == (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(tvRightListenerGetValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (item.tvRightListener.getValue()) == (null) ? View.GONE : View.VISIBLE
                    tvRightVISIBLETVRIGHTGONE = ((tvRightListenerGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Back icon, title and right text are read directly rather than through LiveData. Only
            // a new item or a full invalidation refreshes them, so later changes inside the same
            // item do not reach the views. A null backListener gives INVISIBLE, keeping the icon's
            // space.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.backListener
                        layoutTitleBackListener = item.getBackListener();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.tvRightText
                        itemTvRightText = item.getTvRightText();
                    }


                    // read (item.backListener) == (null)
                    boolean backListenerNull = (layoutTitleBackListener) == (null);
                if((dirtyFlags & 0x18L) != 0) {
                    if(backListenerNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (item.backListener) == (null) ? View.INVISIBLE : View.VISIBLE
                    imgBackVisibility = ((backListenerNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Right icon block: runs for 0x4, 0x8 or 0x10. The icon is GONE while the listener
            // value is null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (item != null) {
                        // read item.imgRightListener
                        itemImgRightListener = item.getImgRightListener();
                    }
                    updateLiveDataRegistration(2, itemImgRightListener);


                    if (itemImgRightListener != null) {
                        // read item.imgRightListener.getValue()
                        layoutTitleImgRightListener = itemImgRightListener.getValue();
                    }


                    // read (item.imgRightListener.getValue()) == (null)
                    boolean imgRightListenerGetValueNull = (layoutTitleImgRightListener) == (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(imgRightListenerGetValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (item.imgRightListener.getValue()) == (null) ? View.GONE : View.VISIBLE
                    imgRightVISIBLEIMGRIGHTGONE = ((imgRightListenerGetValueNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners look up the item at click time, so after setItem they do not need to be
        // attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgBack.setOnClickListener(backClickListener);
            this.imgRight.setOnClickListener(imgRightClickListener);
            this.tvRight.setOnClickListener(tvRightClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgBack.setVisibility(imgBackVisibility);
            TextBindingAdapters.setText(this.tvRight, itemTvRightText);
            TextBindingAdapters.setText(this.tvTitle, itemTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.imgRight.setVisibility(imgRightVISIBLEIMGRIGHTGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.divider.setVisibility(viewVISIBLEDIVIDERGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvRight.setVisibility(tvRightVISIBLETVRIGHTGONE);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // layoutTitle != null
        boolean layoutTitleJavaLangObjectNull = false;
        // layoutTitle != null
        boolean layoutTitleJavaLangObjectNull1 = false;
        // layoutTitle != null
        boolean layoutTitleJavaLangObjectNull2 = false;
        // The field is read once into a local, so the null check and the call see the same item.
        // With no item set, every click does nothing.
        com.wellalin.task.work.model.LayoutTitle layoutTitle = this.layoutTitle;

        // Source id 1 calls clickBack, 2 calls clickTvRight and 3 calls clickImgRight. Any other
        // id is ignored.
        switch(sourceId) {
            case 1: {
                // layoutTitle != null
                layoutTitleJavaLangObjectNull2 = (layoutTitle) != (null);
                if (layoutTitleJavaLangObjectNull2) {
                    if (layoutTitle != null) { layoutTitle.clickBack(callbackArg_0); }
                }
                break;
            }
            case 2: {
                // layoutTitle != null
                layoutTitleJavaLangObjectNull1 = (layoutTitle) != (null);
                if (layoutTitleJavaLangObjectNull1) {
                    if (layoutTitle != null) { layoutTitle.clickTvRight(callbackArg_0); }
                }
                break;
            }
            case 3: {
                // layoutTitle != null
                layoutTitleJavaLangObjectNull = (layoutTitle) != (null);
                if (layoutTitleJavaLangObjectNull) {
                    if (layoutTitle != null) { layoutTitle.clickImgRight(callbackArg_0); }
                }
                break;
            }
        }
    }
}
