/*
 * Abstract title-bar binding with back and right images, right text and title. Subclasses
 * implement setItem, and setLayoutTitle and setTitle both forward to it, so layouts that set the
 * title under either name reach the same code. getItem returns layoutTitle, which this class never
 * writes, so it holds only what a subclass stored.
 */
package unnamed;

import android.view.View;
import com.wellalin.task.work.model.LayoutTitle;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout LayoutTitleBinding2 binds: its views and variables. */
public abstract class LayoutTitleBinding extends ViewDataBinding {

    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgRight;
    public final android.widget.TextView tvRight;
    public final android.widget.TextView tvTitle;
    protected LayoutTitle layoutTitle;

    /**
     * The four views come from the subclass, already found, and are kept as they are.
     */
    protected LayoutTitleBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView imgBack, android.widget.ImageView imgRight, android.widget.TextView tvRight, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(LayoutTitle value);

    /** The item under the names the including layouts set it by. */
    public void setLayoutTitle(LayoutTitle value) {
        setItem(value);
    }

    /**
     * A second alias for setItem; all three setters end in the same subclass code.
     */
    public void setTitle(LayoutTitle value) {
        setItem(value);
    }

    public LayoutTitle getItem() {
        return layoutTitle;
    }
}
