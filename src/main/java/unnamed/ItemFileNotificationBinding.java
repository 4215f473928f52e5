/*
 * Binds one MFile to a row layout whose only text view shows the file name. setFile and G record
 * bits in mDirtyFlags and call O. r later takes and clears those bits under the lock, and if
 * either bit is set it pushes the name into tvFileName. F reports whether any bit is still
 * waiting.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellalin.task.work.model.MFile;

public class ItemFileNotificationBinding extends FileInfoBindingBase {

    public static final ViewDataBinding.g sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means a new file and bit 2 means a full refresh. Starting at -1 sets every bit, so the
     * first r call passes the 3 mask even before setFile.
     */
    public long mDirtyFlags = -1L;
    
    public final ConstraintLayout rootLayout;
    public ItemFileNotificationBinding(wa bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.J(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    
    public ItemFileNotificationBinding(wa bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, 0
            , (TextView) os[1]
            );
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.tvFileName.setTag(null);
        T(view);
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
            // The flags are assigned rather than OR-ed, so earlier bits are dropped; r still binds
            // because bit 2 alone passes the 3 mask.
            mDirtyFlags = 2L;
        }
        O();
    }

    @Override
    public boolean U(int fieldId, Object value) {
        boolean found = true;
        if (1 == fieldId) {
            setFile((MFile) value);
        } else {
            found = false;
        }
        return found;
    }

    public void setFile(MFile _file) {
        this.file = _file;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        e(1);
        super.O();
    }

    @Override
    public void r() {
        long dirtyFlags = 0;
        String fileName = null;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a setter that runs
            // after this point leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MFile file = this.file;


        if ((dirtyFlags & 3L) != 0) {
            // A null file leaves fileName null, and that null is still handed to setText.
            if(file != null) {
                fileName= file.getFileName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextBindingAdapters.setText(this.tvFileName, fileName);
        }
    }

    @Override
    public boolean K(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
