/*
 * Abstract binding that holds a layout's views and a view model. The views are passed in already
 * found, and the view model is stored by a concrete subclass through setViewModel. The name field
 * is an EmojiFilterEditText, so emoji typed there are dropped before anything reads it. getEtvName
 * and getBackButton return the same views as mNameInput and imgBack under other names.
 */
package com.wellalin.task.work.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import androidx.databinding.ViewDataBinding;

import unnamed.RegisterViewModel;

/** The binding of the layout FragmentRegisterBinding binds: its views and variables. */
public abstract class RegisterBinding extends ViewDataBinding {

    public final ImageView mSubmitButton;
    public final EditText mCheckCodeInput;
    public final EditText mMobilePhoneInput;
    public final EmojiFilterEditText mNameInput;
    public final ImageView imgBack;
    public final ImageView imgBg;
    public final ImageView imgBg2;
    public final ImageView imgLog;
    public final RadioButton mClearCheckCodeButton;
    public final RadioButton mClearMobileButton;
    public final RadioGroup radioGroup;
    public final ScrollView scrollView;
    public final TextView mAgreementText;
    public final TextView mSendCodeText;
    public final TextView tvSex;
    public final TextView tvTitle;
    /**
     * Stays null until a subclass assigns it.
     */
    protected RegisterViewModel mViewModel;

    /**
     * The subclass passes the views in rather than having them looked up here, and each is stored
     * once in its public final field. localFieldCount goes straight to ViewDataBinding.
     */
    protected RegisterBinding(Object bindingComponent, View root, int localFieldCount, ImageView mSubmitButton, EditText mCheckCodeInput, EditText mMobilePhoneInput, EmojiFilterEditText mNameInput, ImageView imgBack, ImageView imgBg, ImageView imgBg2, ImageView imgLog, RadioButton mClearCheckCodeButton, RadioButton mClearMobileButton, RadioGroup radioGroup, ScrollView scrollView, TextView mAgreementText, TextView mSendCodeText, TextView tvSex, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mSubmitButton = mSubmitButton;
        this.mCheckCodeInput = mCheckCodeInput;
        this.mMobilePhoneInput = mMobilePhoneInput;
        this.mNameInput = mNameInput;
        this.imgBack = imgBack;
        this.imgBg = imgBg;
        this.imgBg2 = imgBg2;
        this.imgLog = imgLog;
        this.mClearCheckCodeButton = mClearCheckCodeButton;
        this.mClearMobileButton = mClearMobileButton;
        this.radioGroup = radioGroup;
        this.scrollView = scrollView;
        this.mAgreementText = mAgreementText;
        this.mSendCodeText = mSendCodeText;
        this.tvSex = tvSex;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract. getViewModel returns mViewModel, so it reflects a value only once a subclass
     * writes that field.
     */
    public abstract void setViewModel(RegisterViewModel value);

    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    /** mNameInput under the name the screen reads it by. */
    public EmojiFilterEditText getEtvName() {
        return mNameInput;
    }

    /** imgBack under the name the screen reads it by. */
    public ImageView getBackButton() {
        return imgBack;
    }
}
