/*
 * Binds a list page view model to an edit text, a divider, an empty view, a recycler view and an
 * included title layout. Library callbacks and setters record what changed as bits in dirtyFlags,
 * and requestRebind leads to executeBindings, which takes and clears those bits and refreshes only
 * the views whose inputs changed. Two LiveData sources are observed: local field 0
 * (getListVisible) drives visibility, and local field 1 (getKeyword) drives the edit text. The
 * text watcher writes typed text back into that same keyword LiveData, while lifecycle owner,
 * invalidation and execution are forwarded to the included title binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.library.widget.emoji.EmojiFilterEditText;
import com.wellalin.task.work.model.LayoutTitle;

public class ListPageBinding2 extends BaseListBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;

  static {
    // Six binding slots; the layout_title include sits under the root at slot 0 and its binding
    // lands in slot 5, while VIEW_IDS is null because no view here is found by id alone.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(0, new String[]{"layout_title"}, new int[]{5}, new int[]{R.layout.layout_title});
    VIEW_IDS = null;
  }


  /**
   * Pushes each text change from editText into the view model's keyword LiveData; that LiveData is
   * registered as local field 1, so the write comes back as dirty bit 2 and reaches setText on the
   * next rebind, and a null view model or null LiveData drops the text.
   */
  public TextChangeListener textWatcher = new TextChangeListener() {
    @Override
    public void onChange() {
      final String textString = BindingAdapters.getTextString(editText);
      PageViewModel viewModelData = viewModel;
      if (viewModelData != null) {
        // viewModel's search
        MutableLiveData<String> viewModelDataSearch = viewModelData.getKeyword();
        if (viewModelDataSearch != null) {
          viewModelDataSearch.setValue(textString);
        }
      }
    }
  };
  // views
  public final LayoutTitleBinding layoutTitle;
  public final LinearLayout rootLayout;
  public final View divider;
  public final TextView emptyView;
  /**
   * Bit 1 means listVisible changed, bit 2 keyword changed, bit 4 view model replaced and bit 8
   * full rebind; writes are guarded by synchronized(this) because observers may set bits while
   * executeBindings runs.
   */
  public long dirtyFlags;

  public ListPageBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  public ListPageBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 passed up matches the two local field ids, 0 and 1, used with
    // updateLiveDataRegistration; mapBindings filled bindings in tag order: 0 root layout, 1 edit
    // text, 2 divider, 3 recycler, 4 empty view, 5 title binding.
    super(bindingComponent, root, 2, (EmojiFilterEditText) bindings[1], (RecyclerView) bindings[3]);
    this.dirtyFlags = -1L;
    // Clears the tags mapBindings used to locate these views.
    this.editText.setTag(null);
    this.layoutTitle = (LayoutTitleBinding) bindings[5];
    setContainedBinding(this.layoutTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[2];
    this.divider.setTag(null);
    this.emptyView = (TextView) bindings[4];
    this.emptyView.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Overwrites the -1 set above with bit 8, so the first pass runs every branch, including the
    // text watcher install.
    invalidateAll();
  }

  @Override
  public boolean hasPendingUpdates() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own bits are checked first; only when none are set does the included title binding decide
    // the answer.
    return layoutTitle.hasPendingUpdates();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 8 is set, yet every mask in executeBindings includes 8, so all outputs recompute.
      dirtyFlags = 8;
    }
    this.layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The library reports a registered LiveData change here; local id 0 is the listVisible source
    // and id 1 the keyword source, whatever the handler names suggest, and unknown ids return
    // false.
    switch (localFieldId) {
      case 0:
        return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false so the caller knows it was not
    // set here.
    if (4 == variableId) {
      setViewModel((PageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  //绑定对象
  @Override
  public void setViewModel(PageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public final boolean onEnabledChanged(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
    // LiveData observers report fieldId 0, so only that case marks the binding dirty and returns
    // true to ask for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onTitleChanged(MutableLiveData<String> viewModelSubTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Takes and clears the flags under the lock, so bits set by observers during this pass wait
      // for the next one instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    int viewModelShowEmptyViewViewVISIBLEViewGONE = 0;
    int viewModelShowEmptyViewViewGONEViewVISIBLE = 0;
    String viewModelSearchGet = null;

    LayoutTitle viewModelTitleGet = null;

    PageViewModel viewModel = this.viewModel;

    // Masks: 12 is view model or full rebind (title), 13 adds listVisible bit 1 (visibility), 14
    // adds keyword bit 2 (text), and 8 alone is full rebind (watcher).
    if ((dirtyFlags & 15) != 0) {
      if ((dirtyFlags & 12) != 0) {
        if (viewModel != null) {
          viewModelTitleGet = viewModel.getLayoutTitle();
        }

      }
      if ((dirtyFlags & 13) != 0) {
        MutableLiveData<Boolean> viewModelShowEmptyView = null;

        if (viewModel != null) {
          viewModelShowEmptyView = viewModel.getListVisible();
        }

        // Registering on each pass moves the observer to whatever LiveData the current view model
        // returns, or drops it when that is null.
        this.updateLiveDataRegistration(0, viewModelShowEmptyView);
        // A null LiveData or null value unboxes to false; for example, true gives divider and
        // recycler VISIBLE and the empty view GONE, while false or null gives the reverse.
        boolean viewModelShowEmptyViewBooleanView = ViewDataBinding.safeUnbox(viewModelShowEmptyView != null ? viewModelShowEmptyView.getValue() : null);
        if ((dirtyFlags & 13) != 0) {
          if (viewModelShowEmptyViewBooleanView) {
            {
              dirtyFlags |= 32;
              dirtyFlags |= 128;
            }
          } else {
            {
              dirtyFlags |= 16;
              dirtyFlags |= 64;
            }
          }
        }
        viewModelShowEmptyViewViewGONEViewVISIBLE = viewModelShowEmptyViewBooleanView ? View.GONE : View.VISIBLE;
        viewModelShowEmptyViewViewVISIBLEViewGONE = viewModelShowEmptyViewBooleanView ? View.VISIBLE : View.GONE;
      }

      if ((dirtyFlags & 14) != 0) {
        MutableLiveData<String> viewModelSearch = null;

        if (viewModel != null) {
          viewModelSearch = viewModel.getKeyword();
        }

        this.updateLiveDataRegistration(1, viewModelSearch);
        if (viewModelSearch != null) {
          viewModelSearchGet = viewModelSearch.getValue();
        }
      }
    }

    //执行代码
    if ((dirtyFlags & 14) != 0) {
      BindingAdapters.setText(this.editText, viewModelSearchGet);//指定数据的调用点
    }

    if ((dirtyFlags & 8) != 0) {
      // Runs only when bit 8 is set, that is on construction or invalidateAll, not on view model
      // or LiveData changes.
      BindingAdapters.setTextWatcher(this.editText, null, null, null, this.textWatcher);//textChangeListener
    }


    if ((dirtyFlags & 12) != 0) {
      this.layoutTitle.setTitle(viewModelTitleGet); //指定数据的调用点
    }


    if ((dirtyFlags & 13) != 0) {
      this.divider.setVisibility(viewModelShowEmptyViewViewVISIBLEViewGONE);//指定数据的调用点
      this.emptyView.setVisibility(viewModelShowEmptyViewViewGONEViewVISIBLE);//指定数据的调用点
      this.recyclerView.setVisibility(viewModelShowEmptyViewViewVISIBLEViewGONE);//指定数据的调用点
    }

    // Runs the included title binding's pending work within this same pass, after this binding's
    // own views are updated.
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }

}
