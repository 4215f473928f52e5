/*
 * Drives the home screen: setting taskOpen, as refresh() does, makes homeData ask taskService for
 * the home index, while loading, finished, empty and noticeClicks carry view state and click
 * events. Several properties are aliases of another: refreshing is the same object as loading,
 * hasBanner as finished, and hasReminds as empty, so writing one is seen by observers of its twin.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.wellalin.task.work.model.AppHome
import com.wellalin.task.work.model.BaseResponse

class HomeViewModel3 : BaseProfileViewModel(){

    val taskOpen = MutableLiveData<Boolean>()

    /**
     * taskOpen 变化时请求首页数据
     */
    val homeData: LiveData<BaseResponse<AppHome>> = Transformations.switchMap(taskOpen) {
        // switchMap runs this each time taskOpen is set, even to the same true again, and only
        // while homeData has an active observer.
        taskService.getHomeIndex()
    }

    /**
     * 重新加载页面数据
     */
    override fun refresh() {
        taskOpen.value = true
    }

    // **********************************************************************************************************
    // 正在加载
    // **********************************************************************************************************

    /**
     * 系统正在加载记录
     */
    val loading = MutableLiveData<Boolean>()

    /** 下拉刷新中：加载结束即收起 */
    val refreshing: LiveData<Boolean> = loading

    fun startLoading(){
        loading.value = true
    }

    // **********************************************************************************************************
    // 加载完成
    // **********************************************************************************************************

    /**
     * 判断数据是否加载结束
     */
    val finished = MutableLiveData<Boolean>(false)

    /** 有无轮播公告：有则显示轮播，无则显示默认图 */
    val hasBanner = finished

    // **********************************************************************************************************
    // 有无列表记录
    // **********************************************************************************************************

    /**
     * 判断是否为空记录
     */
    val empty = MutableLiveData<Boolean>(false)

    /** 有无待办提醒（true 为没有）：没有则显示空提示 */
    val hasReminds = empty

    // **********************************************************************************************************
    // 点击公告
    // **********************************************************************************************************

    /** 点击公告栏或默认图：打开通知公告列表 */
    val noticeClicks = MutableLiveData<Boolean>()

    /**
     * Each call sets true again, so observers are notified on every click, not just the first.
     */
    fun onNoticeClick() {
        noticeClicks.value = true
    }
}
