/*
 * Base binding for the account-and-password login layout. A subclass passes in fourteen views and
 * implements setViewModel for the LoginViewModel kept in viewModel. getEtvPd and getCbShowPwd
 * return passwordEdit and passwordToggle, so callers using those names reach the very same view
 * objects as the fields.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout FragmentAccountPasswordBinding binds: its views and variables. */
public abstract class AccountPasswordBinding extends ViewDataBinding {

    public final Button loginButton;
    public final Button secondaryButton;
    public final CheckBox passwordToggle;
    public final ConstraintLayout rootLayout;
    public final EditText accountEdit;
    public final EmojiFilterEditText passwordEdit;
    public final ImageView clearAccountImage;
    public final View lineMobile;
    public final View linePd;
    public final TextView agreementText;
    public final TextView firstActionText;
    public final TextView tipText;
    public final TextView tvLogo;
    public final TextView secondActionText;
    protected LoginViewModel viewModel;

    /**
     * Same-typed views are matched only by position: two Buttons, two plain Views and five
     * TextViews. The subclass's argument order therefore decides which widget each field names,
     * and a swap compiles silently.
     */
    protected AccountPasswordBinding(Object bindingComponent, View root, int localFieldCount, Button loginButton, Button secondaryButton, CheckBox passwordToggle, ConstraintLayout rootLayout, EditText accountEdit, EmojiFilterEditText passwordEdit, ImageView clearAccountImage, View lineMobile, View linePd, TextView agreementText, TextView firstActionText, TextView tipText, TextView tvLogo, TextView secondActionText) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
        this.secondaryButton = secondaryButton;
        this.passwordToggle = passwordToggle;
        this.rootLayout = rootLayout;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.clearAccountImage = clearAccountImage;
        this.lineMobile = lineMobile;
        this.linePd = linePd;
        this.agreementText = agreementText;
        this.firstActionText = firstActionText;
        this.tipText = tipText;
        this.tvLogo = tvLogo;
        this.secondActionText = secondActionText;
    }

    /**
     * getViewModel returns the field directly, so it stays null until an implementation assigns
     * viewModel.
     */
    public abstract void setViewModel(LoginViewModel value);

    public LoginViewModel getViewModel() {
        return viewModel;
    }

    /** passwordEdit under the name the screen reads it by. */
    public EmojiFilterEditText getEtvPd() {
        return passwordEdit;
    }

    /** passwordToggle under the name the screen reads it by. */
    public CheckBox getCbShowPwd() {
        return passwordToggle;
    }
}
