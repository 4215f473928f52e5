/*
 * Base binding for the camera screen layout. The subclass finds the camera view and the next-step
 * text view and passes them up once through the constructor. The final fields keep them for the
 * binding's whole lifetime.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.raldaro.library.widget.customcamera.JCameraView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout CameraViewBinding binds: its views and variables. */
public abstract class CameraViewBindingBase extends ViewDataBinding {

    public final JCameraView cameraView;
    public final TextView tvNext;

    protected CameraViewBindingBase(Object bindingComponent, View root, int localFieldCount, JCameraView cameraView, TextView tvNext) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.tvNext = tvNext;
    }

    /** cameraView under the name the screen reads it by. */
    public JCameraView getJcvideoplayer() {
        return cameraView;
    }
}
