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

    public final Button view7;
    public final Button view8;
    public final CheckBox view4;
    public final ConstraintLayout view0;
    public final EditText accountEdit;
    public final EmojiFilterEditText view3;
    public final ImageView view2;
    public final View lineMobile;
    public final View linePd;
    public final TextView view10;
    public final TextView view5;
    public final TextView view6;
    public final TextView tvLogo;
    public final TextView view9;
    protected LoginViewModel viewModel;

    protected AccountPasswordBinding(Object bindingComponent, View root, int localFieldCount, Button view7, Button view8, CheckBox view4, ConstraintLayout view0, EditText accountEdit, EmojiFilterEditText view3, ImageView view2, View lineMobile, View linePd, TextView view10, TextView view5, TextView view6, TextView tvLogo, TextView view9) {
        super(bindingComponent, root, localFieldCount);
        this.view7 = view7;
        this.view8 = view8;
        this.view4 = view4;
        this.view0 = view0;
        this.accountEdit = accountEdit;
        this.view3 = view3;
        this.view2 = view2;
        this.lineMobile = lineMobile;
        this.linePd = linePd;
        this.view10 = view10;
        this.view5 = view5;
        this.view6 = view6;
        this.tvLogo = tvLogo;
        this.view9 = view9;
    }

    public abstract void setViewModel(LoginViewModel value);

    public LoginViewModel getViewModel() {
        return viewModel;
    }
}
