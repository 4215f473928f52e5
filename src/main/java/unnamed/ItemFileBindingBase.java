/*
 * Keeps the views of a file row, its icon, a delete image and the size and name texts, together
 * with the FileResult it shows. The class is abstract and only stores what its constructor
 * receives, so binding fileResult into the views is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.FileResult;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemFileBinding binds: its views and variables. */
public abstract class ItemFileBindingBase extends ViewDataBinding {

    public final ImageView fileIcon;
    public final ImageView imgDel;
    public final TextView fileSize;
    public final TextView fileName;
    protected FileResult fileResult;

    protected ItemFileBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView fileIcon, ImageView imgDel, TextView fileSize, TextView fileName) {
        super(bindingComponent, root, localFieldCount);
        this.fileIcon = fileIcon;
        this.imgDel = imgDel;
        this.fileSize = fileSize;
        this.fileName = fileName;
    }
}
