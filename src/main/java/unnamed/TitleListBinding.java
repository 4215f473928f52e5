/*
 * Binds a searchable, refreshable list view model to an edit text, a SmartRefreshLayout with its
 * recycler view, an empty view and an included title layout. Five LiveData sources are observed as
 * local fields 0 to 4 (enabled, busy, search, showList, hasMore); each change sets one bit in
 * dirtyFlags, and executeBindings takes and clears the bits and updates only the views that depend
 * on them. User input flows back the other way: the text watcher writes typed text into the search
 * LiveData, and the two callbacks created in the constructor route refresh and load-more events to
 * the view model. Lifecycle owner, invalidation and execution are forwarded to the included title
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.LayoutTitle;

public class TitleListBinding extends ActivityNotificationsSearchBinding implements CheckCallback.CheckCallbackListener, ClickCallback.ClickCallbackListener {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(0, new String[]{"layout_title"},
        new int[]{5},
        new int[]{R.layout.layout_title});
    VIEW_IDS = new SparseIntArray();
    // emptyText carries no binding tag, so mapBindings finds it by this id and stores it in slot
    // 6.
    VIEW_IDS.put(R.id.emptyText, 6);
  }

  /**
   * Writes each edit change into the view model's search LiveData, registered as local field 2, so
   * the write returns as dirty bit 4 and reaches setText on the next rebind; a null view model or
   * LiveData drops the text.
   */
  public TextChangeListener textWatcher = new TextChangeListener() {
    @Override
    public void onChange() {
      String textString = BindingAdapters.getTextString(editText);
      ListViewModel viewModelData = viewModel;
      if (viewModelData != null) {
        // viewModel's search
        MutableLiveData<String> viewModelDataSearch = viewModelData.getSearch();
        if (viewModelDataSearch != null) {
          viewModelDataSearch.setValue(textString);
        }
      }
    }
  };
  // views
  public final LayoutTitleBinding layoutTitle;
  public final LinearLayout rootLayout;
  public final TextView emptyView;
  // listeners
  public final CheckListener refreshListener;
  public final ClickListener loadMoreListener;
  /**
   * Bits: 1 enabled, 2 busy, 4 search, 8 showList, 16 hasMore, 32 view model replaced, 64 full
   * rebind.
   */
  public long dirtyFlags;

  public TitleListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
  }

  public TitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 matches local field ids 0 to 4; slots are 0 root, 1 edit text, 2 refresh layout, 3
    // recycler, 4 empty view, 5 title binding, 6 emptyText.
    super(bindingComponent, root, 5, (com.raldaro.library.widget.emoji.EmojiFilterEditText) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[3], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2], (TextView) bindings[6]);
    this.dirtyFlags = -1L;
    this.editText.setTag(null);
    this.layoutTitle = (LayoutTitleBinding) bindings[5];
    setContainedBinding(this.layoutTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyView = (TextView) bindings[4];
    this.emptyView.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // listeners
    refreshListener = new CheckCallback(this, 1);
    // Both callbacks hold this binding as their listener with source ids 1 and 2; they are built
    // once here and handed to the refresh layout only on full rebinds.
    this.loadMoreListener = new ClickCallback(this, 2);

    // Replaces the -1 with bit 64 so the first pass runs every branch.
    invalidateAll();
  }

  @Override
  public boolean hasPendingUpdates() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return layoutTitle.hasPendingUpdates();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Every mask in executeBindings includes 64, so this single bit recomputes all outputs.
      dirtyFlags = 64;
    }
    this.layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field id to its handler; id 2 is the search LiveData and id 3 is
    // getShowList, whatever the names onTitleChanged and onLoadingChanged suggest.
    switch (localFieldId) {
      case 0:
        return onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
      case 1:
        return onBusyChanged((MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 3:
        return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
      case 4:
        return onHasMoreChanged((MutableLiveData<Boolean>) object, fieldId);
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
    // Only variable id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setViewModel((ListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 32;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  public final boolean onLoadingChanged(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
    // Only fieldId 0, the id LiveData observers report, marks bit 8 and asks for a rebind.
    if (fieldId == 0) {
      // TitleListBinding.this is the same object as this here, so these handlers share one lock
      // with every other dirtyFlags writer.
      synchronized (TitleListBinding.this) {
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  public final boolean onHasMoreChanged(MutableLiveData<Boolean> viewModelHasMore,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (TitleListBinding.this) {
        dirtyFlags |= 16;
      }
      return true;
    }
    return false;
  }

  public final boolean onEnabledChanged(MutableLiveData<Boolean> viewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onBusyChanged(MutableLiveData<Boolean> viewModelBusy, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  public final boolean onTitleChanged(MutableLiveData<String> viewModelSubTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }


  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Swap and clear under the lock so bits set during this pass stay for the next one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // field
    boolean viewModelEnabledGet = false;
    boolean viewModelBusyGet = false;
    int viewModelLoadingBooleanViewGONEViewVISIBLE = 0;
    String viewModelSearchGet = null;
    int viewModelLoadingBooleanViewVISIBLEViewGONE = 0;
    boolean viewModelHasMoreGet = false;
    // __binding field
    LayoutTitle viewModelTitleGet = null;

    // viewModel
    ListViewModel viewModel = this.viewModel;

    //__binding
    if ((dirtyFlags & 127) != 0) {
      // __binding viewModel.getEnabled()
      if ((dirtyFlags & 115) != 0) {
        // Mask 115 is bits 1, 2, 16, 32 and 64: enabled, busy or hasMore changed, the view model
        // was swapped, or a full rebind; the masks below are 100 (adds search bit 4), 96 (view
        // model or full rebind only) and 104 (adds showList bit 8).
        MutableLiveData<Boolean> viewModelEnabled = null;
        MutableLiveData<Boolean> viewModelBusy = null;
        MutableLiveData<Boolean> viewModelHasMore = null;
        if (viewModel != null) {
          viewModelEnabled = viewModel.getEnabled();
          viewModelBusy = viewModel.getBusy();
          viewModelHasMore = viewModel.getHasMore();
        }

        // Registration follows the current view model's LiveData instances, binding each observer
        // to its local id or dropping it when null.
        updateLiveDataRegistration(0, viewModelEnabled);
        updateLiveDataRegistration(1, viewModelBusy);
        updateLiveDataRegistration(4, viewModelHasMore);

        Boolean viewModelEnabledGetStatus = null;
        if (viewModelEnabled != null) {
          viewModelEnabledGetStatus = viewModelEnabled.getValue();
        }
        Boolean viewModelBusyGetStatus = null;
        if (viewModelBusy != null) {
          viewModelBusyGetStatus = viewModelBusy.getValue();
        }
        Boolean viewModelHasMoreGetStatus = null;
        if (viewModelHasMore != null) {
          viewModelHasMoreGetStatus = viewModelHasMore.getValue();
        }

        // safeUnbox turns a null LiveData or null value into false; for example, enabled true,
        // busy null and hasMore false make setRefreshState receive busy false, enabled true,
        // hasMore false.
        viewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledGetStatus);
        viewModelBusyGet = ViewDataBinding.safeUnbox(viewModelBusyGetStatus);
        viewModelHasMoreGet = ViewDataBinding.safeUnbox(viewModelHasMoreGetStatus);
      }
      // __binding viewModel.getSearch()
      if ((dirtyFlags & 100) != 0) {
        MutableLiveData<String> viewModelSearch = null;
        if (viewModel != null) {
          viewModelSearch = viewModel.getSearch();
        }

        updateLiveDataRegistration(2, viewModelSearch);
        if (viewModelSearch != null) {
          viewModelSearchGet = viewModelSearch.getValue();
        }
      }
      // __binding viewModel.getLayoutTitle()
      if ((dirtyFlags & 96) != 0) {
        if (viewModel != null) {
          // getLayoutTitle is read plainly with no registration, so only bits 32 and 64 refresh
          // the title.
          viewModelTitleGet = viewModel.getLayoutTitle();
        }
      }
      // __binding viewModel.getShowList()
      if ((dirtyFlags & 104) != 0) {
        MutableLiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getShowList();
        }

        // Local id 3 links getShowList to onLoadingChanged and bit 8.
        updateLiveDataRegistration(3, viewModelLoading); //监听数据改变入口
        // Example: showList true shows the recycler and hides the empty view; false or null shows
        // the empty view and hides the recycler.
        boolean viewModelLoadingBooleanView = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        if ((dirtyFlags & 104) != 0) {
          if (viewModelLoadingBooleanView) {
            dirtyFlags |= 256;
            dirtyFlags |= 1024;
          } else {
            dirtyFlags |= 128;
            dirtyFlags |= 512;
          }
        }
        viewModelLoadingBooleanViewVISIBLEViewGONE = viewModelLoadingBooleanView ? View.VISIBLE : View.GONE;
        viewModelLoadingBooleanViewGONEViewVISIBLE = viewModelLoadingBooleanView ? View.GONE : View.VISIBLE;
      }
    }

    //执行 __binding代码
    // __binding direct
    if ((dirtyFlags & 100) != 0) {
      BindingAdapters.setText(this.editText, viewModelSearchGet); //指定数据的调用点
    }

    // __binding direct
    if ((dirtyFlags & 64) != 0) {
      // Runs only on bit 64, that is on construction or invalidateAll, not when the view model or
      // any LiveData changes.
      BindingAdapters.setTextWatcher(this.editText, null, null, null, this.textWatcher);
      ButtonBindingAdapters.setRefreshListeners(this.refreshLayout, this.loadMoreListener, this.refreshListener);
    }

    // __binding direct
    if ((dirtyFlags & 96) != 0) {
      this.layoutTitle.setTitle(viewModelTitleGet);
    }

    // __binding direct
    if ((dirtyFlags & 104) != 0) {
      this.emptyView.setVisibility(viewModelLoadingBooleanViewGONEViewVISIBLE);   //指定数据的调用点
      this.recyclerView.setVisibility(viewModelLoadingBooleanViewVISIBLEViewGONE);//指定数据的调用点
    }

    // __binding direct
    if ((dirtyFlags & 115) != 0) {
      // All three unboxed flags come from this pass; when only one source changed, the other two
      // are recomputed too because they share mask 115.
      ButtonBindingAdapters.setRefreshState(this.refreshLayout, viewModelBusyGet,
          viewModelEnabledGet, viewModelHasMoreGet); //指定数据的调用点
    }

    // Runs the included title binding's pending work in the same pass, after this binding's views.
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }

  @Override
  public final void onIndexedResult(int sourceId, CallbackSource source) {
    // localize variables for thread safety
    ListViewModel viewModel = this.viewModel;
    // A refresh event that arrives before any view model is set is dropped.
    if (viewModel != null) {
      viewModel.refresh();
    }
  }

  @Override
  public final void onClick(int sourceId, CallbackSource source) {
    // localize variables for thread safety
    ListViewModel viewModel = this.viewModel;
    // A load-more event with no view model set is ignored.
    if (viewModel != null) {
      viewModel.loadMore();
    }
  }
}
