/*
 * Data binding for a layout with a camera view and a text view but no variables or observed
 * fields. The constructor maps three slots from the root, passes slots 1 and 2 to the base class
 * and keeps slot 0 as the root layout. executeBindings has no values to apply and only clears the
 * flag set by invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raldaro.library.widget.customcamera.JCameraView;

public class CameraViewBinding extends CameraViewBindingBase  {


    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131296408, 1);
        VIEWS_WITH_IDS.put(2131297157, 2);
    }

    /**
     * -1 has every bit set until the constructor's invalidateAll narrows it to the single refresh
     * bit.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public CameraViewBinding(BindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    public CameraViewBinding(BindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (JCameraView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
            // Reports any variable id as accepted without storing anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
