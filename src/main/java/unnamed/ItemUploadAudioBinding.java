/*
 * Keeps a list row's play check box in step with its Audio's playing state. setItem, or
 * setVariable with id 1, stores the audio, ORs in bit 0x1 and queues a rebind. executeBindings
 * copies and clears the flags under the lock, reads isPlaying and passes it to
 * CheckBoxBindingAdapter.setChecked. The constructor's invalidateAll sets 0x2, so the box is set
 * to unchecked on the first pass even before any audio is bound.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.Audio;

/**
 * The binding of item_upload_audio: keeps the play check box in step with the Audio's isPlaying.
 * AudioListAdapter finds the progress, time and delete views by id and fills them itself.
 */
public class ItemUploadAudioBinding extends ViewDataBinding {

    // Slots 0 and 1 come from binding tags.
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /** Bit 0x1 marks a new audio and 0x2 a full rebind. */
    public long mDirtyFlags = -1L;

    // views
    public final LinearLayout rootLayout;
    /**
     * The only bound view. Every pass sets its checked state from the audio, so a checked state
     * set elsewhere lasts only until the next rebind.
     */
    public final CheckBox checkboxPlayState;

    // variables
    public Audio item;

    public ItemUploadAudioBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the check box at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemUploadAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkboxPlayState = (CheckBox) bindings[1];
        this.checkboxPlayState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which alone passes the 0x3 test and resets the box from the current
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 (the audio) is accepted; other ids return false.
        if (1 == variableId) {
            setItem((Audio) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(Audio item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending 0x2, so both reasons reach the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The read and the reset happen under one lock, so a setItem during the pass causes
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Audio item = this.item;
        boolean itemIsPlaying = false;

        // Either 0x1 (a new audio) or 0x2 (a full rebind) resets the box. With flags at 0 it is
        // left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // A null audio leaves itemIsPlaying false, so the box ends up unchecked.
                itemIsPlaying = item.isPlaying();
            }
            // A row whose audio was stopped or reset un-checks, since a tap only toggles the box.
            CheckBoxBindingAdapter.setChecked(this.checkboxPlayState, itemIsPlaying);
        }
    }
}
/* flag mapping
flag 0 (0x1L): item
flag 1 (0x2L): null
flag mapping end*/
