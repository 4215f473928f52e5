/*
 * Binds a LayoutTitle to a title bar with a back image, a title text, a right text and a right
 * image. Clicks on the three clickable views are routed back to the LayoutTitle. The two
 * right-side listeners are LiveData, so r registers them with W under local ids 0 and 1. K turns a
 * change in either one into a dirty bit, and that bit reruns only the matching visibility. The
 * back listener and the texts are plain values, read only when the LayoutTitle itself changes or
 * on a full refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;

public class LayoutTitleHomeBinding extends LayoutTitleBinding3 implements ClickCallbackImpl.ClickHandler {

    public static final ViewDataBinding.g sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 is set from K for local id 0 and 0x2 for local id 1. 0x4 marks a new layoutTitle and 0x8
     * a full refresh from G. The initial -1 sets all of them for the first bind.
     */
    public long mDirtyFlags = -1L;
    
    public final RelativeLayout rootLayout;
        
    public LayoutTitleHomeBinding(wa bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.J(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    
    public LayoutTitleHomeBinding(wa bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 2
            , (ImageView) os[1]
            , (ImageView) os[4]
            , (TextView) os[3]
            , (TextView) os[2]
            );
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.rootLayout = (RelativeLayout) os[0];
        this.rootLayout.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        T(view);
                // The callbacks are built after T(view) and before G, so they exist when the first
                // bind attaches them. Ids 3, 1 and 2 match the cases in onClick.
                this.imgRightClickListener = new ClickCallbackImpl(this, 3);
            this.backClickListener = new ClickCallbackImpl(this, 1);
            this.tvRightClickListener = new ClickCallbackImpl(this, 2);
        
        G();
    }

    @Override
    public boolean F() {
        synchronized(this) {
            if(mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void G() {
        synchronized(this) {
            // 0x8 is the only bit that reattaches the click listeners in r. It also falls inside
            // every other mask there, so a full refresh recomputes everything.
            mDirtyFlags = 8L;
        }
        O();
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData handed to W(0, ...) in r, which is tvRightListener, and local
        // id 1 is imgRightListener. So onBackChanged reacts to tvRightListener and
        // onTvRightChanged reacts to imgRightListener.
        switch (localFieldId) {
            case 0 :
                return onBackChanged((MutableLiveData<Callback2<View>>) object, fieldId);
            case 1 :
                return onTvRightChanged((MutableLiveData<Callback2<View>>) object, fieldId);
        }
        return false;
    }
    public final boolean onTvRightChanged(MutableLiveData<Callback2<View>> caller0, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true. Any other fieldId returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 falls only inside the 0xe mask, so the next pass recomputes only the
                        // right image's visibility.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBackChanged(MutableLiveData<Callback2<View>> caller0, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls only inside the 0xd mask, so the next pass recomputes only the
                        // right text's visibility.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean U(int fieldId, Object value) {
        boolean found = true;
        // The LayoutTitle is bound under variable id 2. Any other id returns false.
        if (2 == fieldId) {
            setLayoutTitle((LayoutTitle) value);
        } else {
            found = false;
        }
        return found;
    }

    @Override
    public void setLayoutTitle(LayoutTitle _layoutTitle) {
        this.layoutTitle = _layoutTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        e(2);
        super.O();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        String title = null;
        Callback2<View> backListener = null;
        LiveData<Callback2<View>> tvRightListener = null;
        String tvRightText = null;
        LiveData<Callback2<View>> imgRightListener = null;
        int backVisibility = 0;
        int tvRightVisibility = 0;
        int imgRightVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LayoutTitle layoutTitle = this.layoutTitle;


        // 0xf is the union of the three inner masks: 0xd for the right text, 0xc for the
        // LayoutTitle's plain fields and 0xe for the right image. Example: setLayoutTitle sets
        // 0x4, which hits all three. A change in imgRightListener sets 0x2, which hits only 0xe.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                tvRightListener = layoutTitle != null ? layoutTitle.getTvRightListener() : null;

                 {
                    boolean tvRightListenerNull = false;
                    {
                        // W is called on every pass through this block, even with a null argument
                        // when layoutTitle or its listener is null.
                        W(0, tvRightListener);

                                 {
                                    // The right text is GONE when either the LiveData or its
                                    // current value is null. Showing it needs a LiveData that
                                    // holds a non-null callback.
                                    tvRightListenerNull= (tvRightListener!= null ? tvRightListener.getValue() : null)==null;
                                }
                        if ((dirtyFlags & 0xdL) != 0) {
                                if(tvRightListenerNull) {
                                        dirtyFlags |= 0x80L;
                                } else {
                                        dirtyFlags |= 0x40L;
                                }
                        }
                            tvRightVisibility = tvRightListenerNull ?
                                View.GONE :
                                View.VISIBLE;
                    }
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if(layoutTitle != null) {
                    backListener= layoutTitle.getBackListener();
                    title= layoutTitle.getTitle();
                    tvRightText= layoutTitle.getTvRightText();
                }
                boolean backListenerNull = backListener==null;
                if ((dirtyFlags & 0xcL) != 0) {
                        if(backListenerNull) {
                                dirtyFlags |= 0x20L;
                        } else {
                                dirtyFlags |= 0x10L;
                        }
                }
                    // Back uses INVISIBLE rather than GONE, so the image keeps its space when
                    // there is no back listener. The right-side views collapse with GONE.
                    backVisibility = backListenerNull ?
                        View.INVISIBLE :
                        View.VISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                imgRightListener = layoutTitle != null ? layoutTitle.getImgRightListener() : null;

                 {
                    boolean imgRightListenerNull = false;
                    {
                        W(1, imgRightListener);

                                 {
                                    imgRightListenerNull= (imgRightListener!= null ? imgRightListener.getValue() : null)==null;
                                }
                        if ((dirtyFlags & 0xeL) != 0) {
                                if(imgRightListenerNull) {
                                        dirtyFlags |= 0x200L;
                                } else {
                                        dirtyFlags |= 0x100L;
                                }
                        }
                            imgRightVisibility = imgRightListenerNull ?
                                View.GONE :
                                View.VISIBLE;
                    }
                }
            }
        }
        // Click listeners are attached only on a full refresh. They forward to whatever
        // layoutTitle is set when the click happens, so a later setLayoutTitle needs no reattach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivBack.setOnClickListener(this.backClickListener);
            this.ivRight.setOnClickListener(this.imgRightClickListener);
            this.tvRight.setOnClickListener(this.tvRightClickListener);
        }
        // The title, the right text and the back visibility are read only when bit 0x4 or 0x8 is
        // set.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBack.setVisibility(backVisibility);
            TextBindingAdapters.setText(this.tvRight, tvRightText);
            TextBindingAdapters.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.ivRight.setVisibility(imgRightVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvRight.setVisibility(tvRightVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each ClickCallbackImpl got in the constructor: 1 for back, 2 for the
        // right text, 3 for the right image. With no layoutTitle set, a click does nothing.
        switch(sourceId) {
            case 1: {
                LayoutTitle layoutTitle = this.layoutTitle;
                boolean layoutTitleJavaLangObjectNull = false;

                layoutTitleJavaLangObjectNull = (layoutTitle) != (null);
                if (layoutTitleJavaLangObjectNull) {
                    layoutTitle.clickBack(callbackArg_0);
                }
                break;
            }
            case 3: {
                LayoutTitle layoutTitle = this.layoutTitle;
                boolean layoutTitleJavaLangObjectNull = false;

                layoutTitleJavaLangObjectNull = (layoutTitle) != (null);
                if (layoutTitleJavaLangObjectNull) {
                    layoutTitle.clickImgRight(callbackArg_0);
                }
                break;
            }
            case 2: {
                LayoutTitle layoutTitle = this.layoutTitle;
                boolean layoutTitleJavaLangObjectNull = false;

                layoutTitleJavaLangObjectNull = (layoutTitle) != (null);
                if (layoutTitleJavaLangObjectNull) {
                    layoutTitle.clickTvRight(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * These listeners are created once in the constructor, so each full refresh reattaches the
     * same instances.
     */
    public final View.OnClickListener imgRightClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener tvRightClickListener;
}
