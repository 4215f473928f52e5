/*
 * Binds one FileResult to an item layout by loading its file URL into the file image, with a
 * drawable to use in its place. setFileResult or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings clears the bits and reloads the image if either bit was set. Nothing
 * inside the FileResult is observed, so its changes show only after it is set again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.FileResult;

public class ItemImgVideoFileBinding extends FileResultBindingBase{
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296603, 2);
        sViewsWithIds.put(2131296596, 3);
    }
    /**
     * Bit 0x1 marks a new FileResult and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public ItemImgVideoFileBinding(BindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 2 and 3 from the ids in sViewsWithIds, 0 and 1 from binding
        // tags, and the second constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemImgVideoFileBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
        );
        this.mFileImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setFileResult((FileResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFileResult(FileResult FileResult) {
        this.mFileResult = FileResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The constructor registers no observed slots (it passes 0), so there is never a field change
     * to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileResult fileResult = mFileResult;
        String fileResultGetFileUrl = null;
        long fileResultDirty = dirtyFlags & 0x3L;

        // A null FileResult still reaches loadImage, with a null URL.
        if (fileResultDirty != 0 && fileResult != null) {
            fileResultGetFileUrl = fileResult.getFileUrl();
        }
        if (fileResultDirty != 0) {
            ImageView fileImage = this.mFileImage;
            ImageBinder.loadImage(fileImage, fileResultGetFileUrl, ContextUtils.getDrawable(fileImage.getContext(), 2131230945), 5);
        }
    }

}
