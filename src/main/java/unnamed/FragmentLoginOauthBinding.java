package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of fragment_login_oauth: the views its screen uses, found by id, and its variables. */
public class FragmentLoginOauthBinding extends ViewDataBinding {

    public FragmentLoginOauthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
