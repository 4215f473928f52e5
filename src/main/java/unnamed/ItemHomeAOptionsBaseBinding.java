/*
 * Keeps a home option cell's thumbnail ImageView and two TextViews, ivHand and tvName, together
 * with the HomeItemOptions it shows. The class is abstract and only stores these, so writing
 * mOptions into the views is left to a subclass.
 */
package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ItemHomeAOptionsBinding binds: its views and variables. */
public abstract class ItemHomeAOptionsBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView ivThumb;
    public final android.widget.TextView ivHand;
    public final android.widget.TextView tvName;
    protected com.wellalin.task.work.model.HomeItemOptions mOptions;

    protected ItemHomeAOptionsBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivThumb, android.widget.TextView ivHand, android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivThumb = ivThumb;
        this.ivHand = ivHand;
        this.tvName = tvName;
    }
}
