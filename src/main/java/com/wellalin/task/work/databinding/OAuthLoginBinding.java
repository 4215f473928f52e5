/*
 * Binding that finds two text views by id under the root view and stores the view model it is
 * given.
 */
package com.wellalin.task.work.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import unnamed.DataBindingComponent;
import unnamed.LoginViewModel3;

/** The binding of fragment_login_oauth: the views its screen uses, found by id, and its variables. */
public class OAuthLoginBinding extends ViewDataBinding {

    public final TextView oneKeyLoginButton;
    public final TextView phoneLoginButton;
    protected LoginViewModel3 viewModel;

    public OAuthLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so nothing in the layout is watched for changes.
        super(bindingComponent, root, 0);
        oneKeyLoginButton = root.findViewById(com.wellalin.task.work.R.id.btnLoginMobile);
        phoneLoginButton = root.findViewById(com.wellalin.task.work.R.id.btn_login_message);
        setRootTag(root);
    }

    public void setViewModel(LoginViewModel3 viewModel) {
        // Only stores the value; no rebinding is requested.
        this.viewModel = viewModel;
    }

    public LoginViewModel3 getViewModel() {
        return viewModel;
    }
}
