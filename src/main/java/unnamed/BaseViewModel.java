/*
 * Base screen model that keeps a title, a loading flag, a submit trigger and a refresh trigger as
 * LiveData, each reachable under several names that all return the same object. submit and refresh
 * push true into their triggers. attach records the screen's LifecycleOwner and, when a Context
 * can be found, registers a LoadingObserver on loading.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.wellalin.task.work.model.LayoutTitle;

/**
 * 界面的 ViewModel 基类：标题栏、加载状态和发起请求的触发器。
 * 写在 Java 里，Kotlin 的界面既能写 getTitle() 也能写 title；加载状态和触发器是字段，
 * 子类里同名的属性只遮住它，不冲突。
 */
public class BaseViewModel extends ViewModel implements ActivityHelper {

    /** 加载中 */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * An alias, not a copy: setting loading through any of the three names reaches every observer
     * of all three.
     */
    public final MutableLiveData<Boolean> loadingState = loading;

    public final MutableLiveData<Boolean> showLoading = loading;

    /** 标题栏 */
    private LayoutTitle layoutTitle = new LayoutTitle();

    /** 提交触发器：设值即发起提交请求 */
    public final MutableLiveData<Boolean> trigger = new MutableLiveData<>();

    /**
     * The same object as trigger, so submit fires observers registered under any of these names.
     */
    public final MutableLiveData<Boolean> requestTrigger = trigger;

    public final MutableLiveData<Boolean> networkOpen = trigger;

    /** 刷新触发器：设值即重新加载 */
    public final MutableLiveData<Boolean> refresh = new MutableLiveData<>();

    /** 界面的生命周期，attach 之后才有 */
    private LifecycleOwner lifecycleOwner;

    public MutableLiveData<Boolean> loading() {
        return loading;
    }

    public MutableLiveData<Boolean> loadingState() {
        return loading;
    }

    public MutableLiveData<Boolean> dialogVisible() {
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

    public MutableLiveData<Boolean> trigger() {
        return trigger;
    }

    public MutableLiveData<Boolean> submitTrigger() {
        return trigger;
    }

    public void submit() {
        // setValue must run on the main thread; code on another thread needs postValue.
        trigger.setValue(true);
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
        // The screen shows the loading dialog while loading is true.
        Context context = owner instanceof Fragment ? ((Fragment) owner).getContext()
                : owner instanceof Context ? (Context) owner : null;
        // A Fragment not yet attached, or an owner that is neither a Fragment nor a Context,
        // yields null, and then no observer is added.
        if (context != null) {
            // Observing with the owner drops the observer when that lifecycle is destroyed.
            loading.observe(owner, new LoadingObserver(context));
        }
    }

    /** The screen's action button; each screen's model says what it does. */
    public void onActionClick() {
    }

    /**
     * Another name for attach.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        attach(owner);
    }
}
