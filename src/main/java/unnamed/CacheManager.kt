/*
 * Reports the size of the app's internal and external cache directories and clears them, through
 * one shared instance. Both methods walk the same two directories, and getCacheSize turns the byte
 * total into a readable string with the platform Formatter.
 */
package unnamed

import android.content.Context
import android.text.format.Formatter
import java.io.File

/**
 * 缓存大小与清理（内部与外部缓存目录）
 */
class CacheManager private constructor() {

    fun getCacheSize(context: Context): String {
        val size = sizeOf(context.cacheDir) + sizeOf(context.externalCacheDir)
        return Formatter.formatFileSize(context, size)
    }

    fun clearCache(context: Context) {
        // Only the children are deleted, so both cache directories remain.
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Directories add nothing to the total; only file lengths are counted, and a null directory
     * counts as 0.
     */
    private fun sizeOf(dir: File?): Long =
        dir?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    companion object {
        private val instance = CacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
