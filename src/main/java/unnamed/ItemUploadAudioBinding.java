package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of item_upload_audio: the views its screen uses, found by id, and its variables. */
public class ItemUploadAudioBinding extends ViewDataBinding {

    public ItemUploadAudioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }
}
