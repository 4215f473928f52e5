// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of the
// app's generated bindings. Finds the tagged views, observes LiveData for the bindings and runs their
// executeBindings on the next frame or on executePendingBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object mBindingComponent;
    private final LiveDataListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private ViewDataBinding mContainingBinding;
    private final List<ViewDataBinding> mContainedBindings = new ArrayList<>();
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    // The generated part: each binding overrides these (some under the short names below).
    protected void executeBindings() { r(); }
    /**
     * These generated methods are abstract in the library; here each forwards to a short-named
     * hook whose default does nothing or returns false, so a binding that overrides neither name
     * binds nothing and never reports pending work.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return K(localFieldId, object, fieldId); }
    public boolean setVariable(int variableId, Object value) { return U(variableId, value); }
    public boolean hasPendingBindings() { return hasPendingUpdates(); }
    public void invalidateAll() { G(); }

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        // Stores the binding as the view's plain tag, replacing any tag it had, and getBinding and
        // mapBindings read that tag back; the library keeps it under its own keyed tag id and
        // leaves the plain tag alone.
        view.setTag(this);
    }

    /** The binding already made for a bound root view, or null. */
    static ViewDataBinding getBinding(View view) {
        return view != null && view.getTag() instanceof ViewDataBinding ? (ViewDataBinding) view.getTag() : null;
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
            mContainedBindings.add(included);
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        S(lifecycleOwner);
    }

    public void S(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            // Bindings held back while stopped run when the owner starts.
            mOnStartListener = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    executePendingBindings();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (ViewDataBinding included : mContainedBindings) {
            included.setLifecycleOwner(lifecycleOwner);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.mTarget == observable) {
                return false;
            }
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-thread Handler, so the rebind runs on a later turn of the message loop;
        // the library waits for the next frame through a Choreographer frame callback instead.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (hasPendingBindings()) {
            mIsExecutingPendingBindings = true;
            try {
                executeBindings();
            } finally {
                mIsExecutingPendingBindings = false;
            }
        }
        // Included layouts bind with their container (a binding that runs them itself leaves nothing pending here).
        for (ViewDataBinding included : mContainedBindings) {
            included.executeBindingsInternal();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Always calls Context.getColor, which exists from API 23; the library falls back to
        // Resources.getColor on older versions.
        return view.getContext().getColor(resourceId);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /**
     * Walks the inflated layout once: the root ("layout/<name>_0") and views tagged "binding_N" go to
     * slot N, views whose id is in viewsWithIds to the slot given there, and included layouts are bound
     * to their own binding, put in the slot setIncludes gave them.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseTagInt(tag, "binding_".length());
        } else if (view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        boolean tagged = tag != null && (isRoot || tag.startsWith("binding_"));
        String[] layouts = includes != null && tagged && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = layouts == null ? -1 : includeIndex(layouts, child.getTag());
            if (include >= 0) {
                int slot = includes.indexes[index][include];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind((DataBindingComponent) bindingComponent, child,
                            includes.layoutIds[index][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includeIndex(String[] layouts, Object childTag) {
        if (childTag instanceof String && ((String) childTag).startsWith("layout/")) {
            String tag = (String) childTag;
            String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
            for (int i = 0; i < layouts.length; i++) {
                if (name.equals(layouts[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    private static int parseTagInt(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Follows one LiveData for a binding, with the binding's lifecycle owner once it has one. */
    private class LiveDataListener implements Observer<Object> {
        /**
         * The listener is an inner class, so it holds its binding strongly for as long as the
         * LiveData holds the listener; the library's listener reaches the binding through a weak
         * reference instead.
         */
        final int mLocalFieldId;
        final LiveData<?> mTarget;
        LifecycleOwner mObservedWith;
        boolean mRegistering;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            LifecycleOwner owner = mLifecycleOwner;
            if (owner == mObservedWith) {
                return;
            }
            unregister();
            mObservedWith = owner;
            if (owner != null) {
                mRegistering = true; // the value just read by executeBindings comes back at once
                try {
                    ((LiveData<Object>) mTarget).observe(owner, this);
                } finally {
                    mRegistering = false;
                }
            }
        }

        void unregister() {
            mTarget.removeObserver(this);
            mObservedWith = null;
        }

        @Override
        public void onChanged(Object value) {
            if (!mRegistering) {
                handleFieldChange(mLocalFieldId, mTarget, 0);
            }
        }
    }

    /** Which layouts are included where: for the view in slot i, the layouts and their slots. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // Short names some of the app's bindings use for the members above.
    public static class g extends IncludedLayouts {
        public g(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    protected void r() {
    }

    protected boolean K(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean U(int variableId, Object value) {
        return false;
    }

    public boolean hasPendingUpdates() {
        return F();
    }

    public boolean F() {
        return false;
    }

    public void G() {
    }

    protected void O() {
        requestRebind();
    }

    protected void T(View view) {
        setRootTag(view);
    }

    public void e(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean W(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    protected static Object[] J(Object bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    protected static void u(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    protected static int C(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }
}
