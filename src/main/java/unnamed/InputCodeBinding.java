/*
 * Holds the views of the verification-code entry screen, together with the LoginViewModel2 it is
 * bound to. The views include the code input view, the countdown, message and agreement texts, the
 * back and submit images and the scroll view. The subclass must supply setViewModel. getViewModel
 * only hands back mViewModel, and getIvBack exposes imgBack under a second name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zhang.vciv.lib.VerificationCodeInputView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout FragmentInputCodeBinding binds: its views and variables. */
public abstract class InputCodeBinding extends ViewDataBinding {

    public final ImageView ivSubmit;
    public final ConstraintLayout container;
    public final ImageView imgBack;
    public final ImageView imgBg;
    public final ImageView imgBg2;
    public final ImageView imgLog;
    public final ConstraintLayout layoutMain;
    public final ScrollView scrollView;
    public final TextView tvAgreement;
    public final TextView tvLabel1;
    public final TextView tvMessage;
    public final TextView tvCountdown;
    public final TextView tvTitle;
    public final VerificationCodeInputView verificationCodeInputView;
    protected LoginViewModel2 mViewModel;

    /**
     * Every view arrives already found in the inflated root and is kept in a final field, so the
     * set of views is fixed for the binding's life. localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected InputCodeBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSubmit, ConstraintLayout container, ImageView imgBack, ImageView imgBg, ImageView imgBg2, ImageView imgLog, ConstraintLayout layoutMain, ScrollView scrollView, TextView tvAgreement, TextView tvLabel1, TextView tvMessage, TextView tvCountdown, TextView tvTitle, VerificationCodeInputView verificationCodeInputView) {
        super(bindingComponent, root, localFieldCount);
        this.ivSubmit = ivSubmit;
        this.container = container;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgBg2 = imgBg2;
        this.imgLog = imgLog;
        this.layoutMain = layoutMain;
        this.scrollView = scrollView;
        this.tvAgreement = tvAgreement;
        this.tvLabel1 = tvLabel1;
        this.tvMessage = tvMessage;
        this.tvCountdown = tvCountdown;
        this.tvTitle = tvTitle;
        this.verificationCodeInputView = verificationCodeInputView;
    }

    public abstract void setViewModel(LoginViewModel2 value);

    /**
     * Returns whatever mViewModel holds, which is null until a model has been stored there.
     */
    public LoginViewModel2 getViewModel() {
        return mViewModel;
    }

    /** imgBack under the name the screen reads it by. */
    public ImageView getIvBack() {
        return imgBack;
    }
}
