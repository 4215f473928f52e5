package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityRegisterMobileBinding binds: its views and variables. */
public abstract class BaseRegisterBinding extends ViewDataBinding {

    public final Button view6;
    public final EditText view4;
    public final EditText view3;
    public final EmojiFilterEditText view1;
    public final LayoutTitleBinding layoutTitle;
    public final LinearLayout buttonLayout;
    public final TextView tipText;
    public final TextView view5;
    public final TextView agreementText;
    public final TextView mobilePhoneEdit;
    public final TextView view2;
    public final TextView nameEdit;

    protected BaseRegisterBinding(Object bindingComponent, View root, int localFieldCount, Button view6, EditText view4, EditText view3, EmojiFilterEditText view1, LayoutTitleBinding layoutTitle, LinearLayout buttonLayout, TextView tipText, TextView view5, TextView agreementText, TextView mobilePhoneEdit, TextView view2, TextView nameEdit) {
        super(bindingComponent, root, localFieldCount);
        this.view6 = view6;
        this.view4 = view4;
        this.view3 = view3;
        this.view1 = view1;
        this.layoutTitle = layoutTitle;
        this.buttonLayout = buttonLayout;
        this.tipText = tipText;
        this.view5 = view5;
        this.agreementText = agreementText;
        this.mobilePhoneEdit = mobilePhoneEdit;
        this.view2 = view2;
        this.nameEdit = nameEdit;
    }

    public abstract void setViewModel(RegisterViewModel2 value);
}
