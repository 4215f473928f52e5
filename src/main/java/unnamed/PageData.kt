package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.wellalin.task.work.model.BaseResponse
import com.wellalin.task.work.model.Page

/**
 * 分页请求的结果里取出那一页
 */
fun <T> LiveData<BaseResponse<Page<T>>>.toPaged(): LiveData<Page<T>> = map { it.data }
