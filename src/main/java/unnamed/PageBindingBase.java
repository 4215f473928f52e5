/*
 * Base of the generated form binding with name and description fields. It holds the submit button,
 * the two emoji-filtering edits with their clear icons and divider lines, the count and title
 * texts, the back icon, and the FormViewModel variable.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout EditPanelBinding binds: its views and variables. */
public abstract class PageBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    public final EmojiFilterEditText nameEdit;
    public final EmojiFilterEditText descEdit;
    public final ImageView imgBack;
    public final ImageView clearNameImage;
    public final ImageView clearDescImage;
    public final View lineA;
    public final View lineB;
    public final TextView countText;
    public final TextView tvTitle;
    /**
     * Protected so that the subclass can fill it; getViewModel returns it as it stands.
     */
    protected FormViewModel viewModel;

    /**
     * The subclass must pass views in this order; two TextViews or two ImageViews swapped would
     * compile and bind the wrong views.
     */
    protected PageBindingBase(Object bindingComponent, View root, int localFieldCount, Button submitButton, ConstraintLayout rootLayout, EmojiFilterEditText nameEdit, EmojiFilterEditText descEdit, ImageView imgBack, ImageView clearNameImage, ImageView clearDescImage, View lineA, View lineB, TextView countText, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.nameEdit = nameEdit;
        this.descEdit = descEdit;
        this.imgBack = imgBack;
        this.clearNameImage = clearNameImage;
        this.clearDescImage = clearDescImage;
        this.lineA = lineA;
        this.lineB = lineB;
        this.countText = countText;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(FormViewModel value);

    public FormViewModel getViewModel() {
        return viewModel;
    }

    /** imgBack under the name the screen reads it by. */
    public ImageView getIvBack() {
        // The same object as the public imgBack field.
        return imgBack;
    }
}
