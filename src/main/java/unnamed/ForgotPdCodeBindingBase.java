/*
 * Abstract binding for the verification-code step of password recovery. The constructor stores the
 * submit button, several TextViews, the VerificationCodeInputView and its RelativeLayout container
 * in public final fields. A subclass implements setViewModel. getViewModel returns the protected
 * field, which this class never writes.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.zhang.vciv.lib.VerificationCodeInputView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivityForgotPdCodeBinding binds: its views and variables. */
public abstract class ForgotPdCodeBindingBase extends ViewDataBinding {

    public final Button submitButton;
    public final TextView textView3;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView titleText;
    public final TextView errorText;
    public final TextView actionText;
    public final TextView hintText;
    public final VerificationCodeInputView codeInputView;
    public final RelativeLayout vcivCodeLayout;
    protected ForgotPdCodeViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, and the ten views are assigned in the order passed.
     * Swapping two of the TextView arguments would still compile and would bind the wrong fields.
     */
    protected ForgotPdCodeBindingBase(Object bindingComponent, View root, int localFieldCount, Button submitButton, TextView textView3, TextView textView8, TextView textView9, TextView titleText, TextView errorText, TextView actionText, TextView hintText, VerificationCodeInputView codeInputView, RelativeLayout vcivCodeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.textView3 = textView3;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.titleText = titleText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.codeInputView = codeInputView;
        this.vcivCodeLayout = vcivCodeLayout;
    }

    public abstract void setViewModel(ForgotPdCodeViewModel value);

    public ForgotPdCodeViewModel getViewModel() {
        return viewModel;
    }
}
