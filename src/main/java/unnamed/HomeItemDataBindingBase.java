/*
 * Keeps the views of one home list row, an ImageView and the person, date and title TextViews,
 * with the HomeAItem it shows in mItem. The class is abstract and only stores what its constructor
 * is given, so writing the item into the views is left to a subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.HomeAItem;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemTaskMySendBinding binds: its views and variables. */
public abstract class HomeItemDataBindingBase extends ViewDataBinding {

    public final ImageView imgMore;
    public final TextView tvPerson;
    public final TextView tvDate;
    public final TextView tvTitle;
    protected HomeAItem mItem;

    protected HomeItemDataBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imgMore, TextView tvPerson, TextView tvDate, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgMore = imgMore;
        this.tvPerson = tvPerson;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }
}
