/*
 * Base binding for a one-field input screen. The subclass finds the back and clear icons, the
 * input, the action button and the title and content texts, and passes them up once through the
 * constructor. Every view-model setter and getter here works on the PhotoViewModel variable held
 * in photoViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityForgotPdMobileBinding binds: its views and variables. */
public abstract class ContentBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final EditText inputText;
    public final ImageView imgBack;
    public final ImageView clearButton;
    public final View line;
    public final TextView tvContent;
    public final TextView titleText;
    public final TextView tvNumberCountry;
    public final TextView tvTitle;
    protected PhotoViewModel photoViewModel;

    protected ContentBaseBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton, ConstraintLayout rootLayout, EditText inputText, ImageView imgBack, ImageView clearButton, View line, TextView tvContent, TextView titleText, TextView tvNumberCountry, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.imgBack = imgBack;
        this.clearButton = clearButton;
        this.line = line;
        this.tvContent = tvContent;
        this.titleText = titleText;
        this.tvNumberCountry = tvNumberCountry;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the concrete binding; the base only forwards to it and never writes
     * photoViewModel itself.
     */
    public abstract void setPhotoViewModel(PhotoViewModel value);

    /** The view model under the name the screen sets it by. */
    public void setViewModel(PhotoViewModel value) {
        // setViewModel adds nothing, so overriding setPhotoViewModel covers both names.
        setPhotoViewModel(value);
    }

    /**
     * Both getters return the same field, so they show whatever the subclass last stored there.
     */
    public PhotoViewModel getViewModel() {
        return photoViewModel;
    }

    public PhotoViewModel getPhotoViewModel() {
        return photoViewModel;
    }

    /** imgBack under the name the screen reads it by. */
    public ImageView getIvBack() {
        return imgBack;
    }
}
