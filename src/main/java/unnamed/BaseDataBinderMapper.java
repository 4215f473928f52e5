/*
 * A DataBinderMapper that knows no layouts: both lookups return null for every layout id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The mapper of the data-binding base adapters library, which has no layouts of its own. */
public class BaseDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    /**
     * The form for layouts with several root views; it also returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
