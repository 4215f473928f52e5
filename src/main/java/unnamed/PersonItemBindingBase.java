/*
 * Holds the views of one person row: a checkbox, an avatar image and three text views. It also
 * holds the PersonItemStatistic variable that the row's bound expressions read. A concrete
 * subclass passes the inflated views to the protected constructor, which only stores them, so each
 * view field is set once and is never replaced.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.PersonItemStatistic;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout PersonItemBinding binds: its views and variables. */
public abstract class PersonItemBindingBase extends ViewDataBinding {

    public final CheckBox checkbox;
    public final ImageView avatarView;
    public final TextView mobilePhoneView;
    public final TextView nodeNameView;
    public final TextView dutyView;
    /**
     * Only a subclass can write this field; nothing in this class assigns it.
     */
    protected PersonItemStatistic mPersonItemStatistic;

    protected PersonItemBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, ImageView avatarView, TextView mobilePhoneView, TextView nodeNameView, TextView dutyView) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.avatarView = avatarView;
        this.mobilePhoneView = mobilePhoneView;
        this.nodeNameView = nodeNameView;
        this.dutyView = dutyView;
    }
}
