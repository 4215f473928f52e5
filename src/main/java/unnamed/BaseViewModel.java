package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellalin.task.work.model.LayoutTitle;

/**
 * 界面的 ViewModel 基类：标题栏、加载状态和发起请求的触发器。
 * 写在 Java 里，Kotlin 的界面既能写 getTitle() 也能写 title。
 */
public class BaseViewModel extends ViewModel implements ActivityHelper {

    /** 加载中 */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /** 标题栏 */
    private LayoutTitle layoutTitle = new LayoutTitle();

    /** 提交触发器：设值即发起提交请求 */
    private final MutableLiveData<Boolean> trigger = new MutableLiveData<>();

    /** 刷新触发器：设值即重新加载 */
    private final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    /** 界面的生命周期，attach 之后才有 */
    private LifecycleOwner lifecycleOwner;

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Boolean> loading() {
        return loading;
    }

    public MutableLiveData<Boolean> loadingState() {
        return loading;
    }

    public MutableLiveData<Boolean> dialogVisible() {
        return loading;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return loading;
    }

    public LayoutTitle getLayoutTitle() {
        return layoutTitle;
    }

    public void setLayoutTitle(LayoutTitle layoutTitle) {
        this.layoutTitle = layoutTitle;
    }

    public LayoutTitle layoutTitle() {
        return layoutTitle;
    }

    public LayoutTitle getTitle() {
        return layoutTitle;
    }

    public LayoutTitle getTitleLayout() {
        return layoutTitle;
    }

    public MutableLiveData<Boolean> getTrigger() {
        return trigger;
    }

    public MutableLiveData<Boolean> trigger() {
        return trigger;
    }

    public MutableLiveData<Boolean> submitTrigger() {
        return trigger;
    }

    public MutableLiveData<Boolean> getRequestTrigger() {
        return trigger;
    }

    public MutableLiveData<Boolean> getNetworkOpen() {
        return trigger;
    }

    public void submit() {
        trigger.setValue(true);
    }

    public MutableLiveData<Boolean> getRefresh() {
        return refresh;
    }

    public MutableLiveData<Boolean> refreshTrigger() {
        return refresh;
    }

    public void refresh() {
        refresh.setValue(true);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void attach(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        attach(owner);
    }
}
