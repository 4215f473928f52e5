/*
 * Base binding for the settings layout. The subclass passes a checkbox, two divider views and five
 * TextViews: test button, cache size, push label, update label and version. It implements
 * setCacheViewModel for the CacheViewModel kept in mViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The binding of the layout ActivitySettingsBinding binds: its views and variables. */
public abstract class ActivitySettingsBindingBase extends ViewDataBinding {

    public final CheckBox checkbox;
    public final View lineCache;
    public final View linePush;
    public final TextView btnTest;
    public final TextView cacheSizeView;
    public final TextView tvLabelPush;
    public final TextView tvUpdateLabel;
    public final TextView versionView;
    protected CacheViewModel mViewModel;

    /**
     * The five TextViews are matched by position, so argument order decides which one shows the
     * cache size and which the version.
     */
    protected ActivitySettingsBindingBase(Object bindingComponent, View root, int localFieldCount, CheckBox checkbox, View lineCache, View linePush, TextView btnTest, TextView cacheSizeView, TextView tvLabelPush, TextView tvUpdateLabel, TextView versionView) {
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.lineCache = lineCache;
        this.linePush = linePush;
        this.btnTest = btnTest;
        this.cacheSizeView = cacheSizeView;
        this.tvLabelPush = tvLabelPush;
        this.tvUpdateLabel = tvUpdateLabel;
        this.versionView = versionView;
    }

    /**
     * getCacheViewModel returns mViewModel, which stays null until the implementation assigns it.
     */
    public abstract void setCacheViewModel(CacheViewModel value);

    public CacheViewModel getCacheViewModel() {
        return mViewModel;
    }
}
