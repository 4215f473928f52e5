/*
 * Each subclass maps layout ids to bindings and returns null for layouts it doesn't own, so
 * ControllerBase moves on to the next mapper.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** A module's layout-to-binding table; ControllerBase merges them for the runtime. */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    public List<DataBinderMapper> collectDependencies() {
        // The default lists no dependencies, which ends ControllerBase.addMapper's recursion at
        // this mapper.
        return Collections.emptyList();
    }
}
