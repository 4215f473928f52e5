/*
 * Abstract binding for a file notification row. It keeps the file-name TextView, and the protected
 * MFile variable is never written in this class.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.wellalin.task.work.model.MFile;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemFileNotificationBinding binds: its views and variables. */
public abstract class FileInfoBindingBase extends ViewDataBinding {

    public final TextView tvFileName;
    protected MFile file;

    protected FileInfoBindingBase(Object bindingComponent, View root, int localFieldCount, TextView tvFileName) {
        super(bindingComponent, root, localFieldCount);
        this.tvFileName = tvFileName;
    }
}
