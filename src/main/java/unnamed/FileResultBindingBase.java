/*
 * Abstract binding for one image or video attachment cell. It keeps the preview ImageView and the
 * delete and play icons as public final fields. It also holds a protected FileResult that this
 * class never writes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.wellalin.task.work.model.FileResult;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemImgVideoFileBinding binds: its views and variables. */
public abstract class FileResultBindingBase extends ViewDataBinding {

    public final ImageView mFileImage;
    public final ImageView imgDel;
    public final ImageView imgPlay;
    protected FileResult mFileResult;

    protected FileResultBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView mFileImage, ImageView imgDel, ImageView imgPlay) {
        super(bindingComponent, root, localFieldCount);
        this.mFileImage = mFileImage;
        this.imgDel = imgDel;
        this.imgPlay = imgPlay;
    }
}
