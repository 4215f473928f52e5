/*
 * Keeps a notification row's picture ImageView and its create-time and title TextViews, together
 * with the NotificationItem it shows. As an abstract base it only stores these, so writing
 * notificationItem into the views is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.NotificationItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemNotificationBinding binds: its views and variables. */
public abstract class ItemNotificationBindingBase extends ViewDataBinding {

    public final ImageView picture;
    public final TextView createTime;
    public final TextView title;
    protected NotificationItem notificationItem;

    protected ItemNotificationBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView picture, TextView createTime, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.picture = picture;
        this.createTime = createTime;
        this.title = title;
    }
}
