/*
 * Exposes the cache size as LiveData plus a version label, and offers a cache clear whose new size
 * reaches observers once clearing ends.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.wellalin.task.work.model.LayoutTitle

class CacheViewModel(application: Application) : AndroidViewModel(application) {
    val layoutTitle = LayoutTitle()
    val titleLayout get() = layoutTitle
    val cacheSizeData =
        MutableLiveData(CacheManager.getInstance().getCacheSize(getApplication()))
    val versionText: String

    init {
        versionText = "版本V" + AppConfig.getVersionName(application)
    }

    fun clearCache() {
        // Clearing runs off the main thread, which is why the new size goes out with postValue.
        // The toast below shows right away, without waiting for the clear.
        Thread(Runnable {
            CacheManager.getInstance().clearCache(getApplication())
            cacheSizeData.postValue(CacheManager.getInstance().getCacheSize(getApplication()))
        }).start()
        ToastUtil.show("清除成功")
    }
}
