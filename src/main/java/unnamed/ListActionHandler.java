/*
 * Runs a paged list off one page number: writing pageNo is what asks for a page, once a subclass
 * switch-maps it into a request. pageNum, pageIndex, getPage and getPageIndex all expose that same
 * object. bindList then watches each reply to clear the refreshing and loading flags and to set
 * isEmpty and noMoreData, which layouts read through the getters.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.wellalin.task.work.model.BaseResponse;
import com.wellalin.task.work.model.LayoutTitle;
import com.wellalin.task.work.model.Page;

/**
 * 可下拉刷新、上拉加载的分页列表：页码设值即加载该页，bindList 把每页结果记到列表状态上
 */
public class ListActionHandler extends BaseViewModel {
    /** 当前页，设值即加载该页 */
    public final MutableLiveData<Integer> pageNo = new MutableLiveData<>();

    public final MutableLiveData<Integer> pageNum = pageNo;

    public final MutableLiveData<Integer> pageIndex = pageNo;

    private final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> noMoreData = new MutableLiveData<>(false);

    public MutableLiveData<Integer> getPage() {
        return pageNo;
    }

    public MutableLiveData<Integer> getPageIndex() {
        return pageNo;
    }

    /** 下拉刷新进行中 */
    public MutableLiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    /** 第一页就没有数据 */
    public MutableLiveData<Boolean> getIsEmpty() {
        return isEmpty;
    }

    /** 已是最后一页 */
    public MutableLiveData<Boolean> getNoMoreData() {
        return noMoreData;
    }

    /**
     * addLayoutTitle, initLayoutTitle and setTitle all only forward to setLayoutTitle.
     */
    public void addLayoutTitle(LayoutTitle layoutTitle) {
        setLayoutTitle(layoutTitle);
    }

    public void initLayoutTitle(LayoutTitle layoutTitle) {
        setLayoutTitle(layoutTitle);
    }

    public void setTitle(LayoutTitle layoutTitle) {
        setLayoutTitle(layoutTitle);
    }

    /** 列表一打开就加载第一页 */
    public void initList() {
        pageNo.setValue(1);
    }

    /** 搜索页：输入关键字之前不加载 */
    public void initSearchState() {
        refreshing.setValue(false);
        isEmpty.setValue(false);
    }

    /** 从第一页重新加载 */
    @Override
    public void refresh() {
        // refreshing goes true before the page write that starts the reload.
        super.refresh();
        refreshing.setValue(true);
        pageNo.setValue(1);
    }

    /** 加载下一页 */
    public void loadMore() {
        Integer page = pageNo.getValue();
        // From page 3 this asks for page 4; with no page yet it starts at 1.
        pageNo.setValue(page == null ? 1 : page + 1);
    }

    /** 每页结果到了：结束刷新，记下是否为空、是否已到最后一页 */
    public <T> void bindList(LiveData<BaseResponse<Page<T>>> source) {
        // observeForever ignores lifecycles, so every later reply is handled even while no screen
        // observes.
        source.observeForever(response -> {
            refreshing.setValue(false);
            loading.setValue(false);
            Page<T> page = response.getData();
            // A failed reply, or one without data, leaves isEmpty and noMoreData as they were.
            if (response.getSuccess() && page != null) {
                isEmpty.setValue(page.getPage() <= 1 && page.getRows().isEmpty());
                // Page 2 of 2 gives true; page 1 of 3 gives false.
                noMoreData.setValue(page.getPage() >= page.getTotalPage());
            }
        });
    }

    public <T> LiveData<Page<T>> pagesOf(LiveData<BaseResponse<Page<T>>> source) {
        return PageDataKt.toPaged(source);
    }

    public <T> LiveData<Page<T>> unwrapData(LiveData<BaseResponse<Page<T>>> source) {
        return PageDataKt.toPaged(source);
    }

    public <T> LiveData<Page<T>> mapPageData(LiveData<BaseResponse<Page<T>>> source) {
        return PageDataKt.toPaged(source);
    }
}
