/*
 * Keeps a list of module mappers and answers the data-binding runtime by asking them in the order
 * they were added. It returns the first binding found, or null when no mapper knows the layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges the app's mapper with the mappers it depends on, and asks each in turn for a layout's
 * binding; this is what the data-binding runtime loads.
 */
public class ControllerBase extends DataBinderMapper {

    private final List<unnamed.DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(unnamed.DataBinderMapper mapper) {
        // The contains check stops both duplicates and dependency cycles. For example, with A
        // depending on B and B depending on A, adding A lists A, then adds B, then returns when it
        // meets A again.
        if (mMappers.contains(mapper)) {
            return;
        }
        // A mapper is added before its dependencies, so it is asked ahead of them.
        mMappers.add(mapper);
        for (unnamed.DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
        for (unnamed.DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (unnamed.DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder((DataBindingComponent) bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
