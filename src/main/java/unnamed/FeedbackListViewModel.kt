/*
 * Loads feedback pages for one data id by re-querying whenever pageIndex changes, and exposes
 * nodeId under the name taskId.
 */
package unnamed

import androidx.lifecycle.Transformations

class FeedbackListViewModel: PagedListViewModel() {
     /**
      * Each new page writes page and dataId into the shared mapQueryParam before the query, so
      * earlier keys stay in the map.
      */
     val pageResult = Transformations.switchMap(pageIndex) {
         mapQueryParam.put("page",it.toString())
         mapQueryParam.put("dataId",dataId)
         taskService.queryFeedbackPage(mapQueryParam)
     }
    val pageData = mapPageData(pageResult)

    // 新增反馈页以 taskId 读所属节点 id
    val taskId: String get() = nodeId
}
