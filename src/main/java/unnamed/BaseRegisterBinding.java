/*
 * Holds the views of a mobile sign-up form: phone, check code and name boxes, cancel and submit
 * controls, agreement and tip texts and an included title bar, with its RegisterViewModel2
 * variable. The subclass passes every view once and the final fields keep them; setViewModel is
 * left to the subclass, and getViewModel reads back what it stored.
 */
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

    public final Button cancelButton;
    public final EditText checkCodeEdit;
    public final EditText mobilePhoneEdit;
    /**
     * Only the name box filters emoji; the phone and check code boxes are plain EditTexts.
     */
    public final EmojiFilterEditText nameEdit;
    /**
     * The included title bar's own binding.
     */
    public final LayoutTitleBinding layoutTitle;
    public final LinearLayout buttonLayout;
    public final TextView tipText;
    public final TextView submitButton;
    public final TextView agreementText;
    public final TextView mobilePhoneEdit8;
    public final TextView agreementText2;
    public final TextView nameEdit9;
    protected RegisterViewModel2 viewModel;

    /**
     * Parameters follow the field order; the first three pass straight to ViewDataBinding.
     */
    protected BaseRegisterBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, EditText checkCodeEdit, EditText mobilePhoneEdit, EmojiFilterEditText nameEdit, LayoutTitleBinding layoutTitle, LinearLayout buttonLayout, TextView tipText, TextView submitButton, TextView agreementText, TextView mobilePhoneEdit8, TextView agreementText2, TextView nameEdit9) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.checkCodeEdit = checkCodeEdit;
        this.mobilePhoneEdit = mobilePhoneEdit;
        this.nameEdit = nameEdit;
        this.layoutTitle = layoutTitle;
        this.buttonLayout = buttonLayout;
        this.tipText = tipText;
        this.submitButton = submitButton;
        this.agreementText = agreementText;
        this.mobilePhoneEdit8 = mobilePhoneEdit8;
        this.agreementText2 = agreementText2;
        this.nameEdit9 = nameEdit9;
    }

    /**
     * Each subclass decides how the model reaches the views and writes viewModel.
     */
    public abstract void setViewModel(RegisterViewModel2 value);

    public RegisterViewModel2 getViewModel() {
        return viewModel;
    }

    /** agreementText2 under the name the screen reads it by: the chosen sex. */
    public TextView getTvSex() {
        return agreementText2;
    }
}
