/*
 * Abstract title-bar binding with back and right images, right text and title. Subclasses
 * implement setLayoutTitle. getLayoutTitle returns the protected layoutTitle field, which this
 * class never writes, so it holds only what a subclass's setLayoutTitle stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.wellalin.task.work.model.LayoutTitle;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout LayoutTitleHomeBinding binds: its views and variables. */
public abstract class LayoutTitleBinding3 extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivRight;
    public final TextView tvRight;
    public final TextView tvTitle;
    protected LayoutTitle layoutTitle;

    protected LayoutTitleBinding3(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivRight, TextView tvRight, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations decide whether to store the value in layoutTitle; getLayoutTitle sees only
     * what they keep.
     */
    public abstract void setLayoutTitle(LayoutTitle value);

    public LayoutTitle getLayoutTitle() {
        return layoutTitle;
    }
}
