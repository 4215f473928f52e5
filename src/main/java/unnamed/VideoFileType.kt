/*
 * Recognises video files by their name extension and supplies the video icon drawable id through
 * count().
 */
package unnamed

import me.rosuh.filepicker.R

/**
 * 视频类型文件的Checker
 */
class VideoFileType : Checker {
    override fun matches(fileName: String): Boolean {
        // 没有后缀时直接跳过匹配
        if (!fileName.contains(".")) return false
        // Takes everything after the first dot, so "clip.final.mp4" yields "final.mp4" and is not
        // matched. Matching is case-sensitive, so "MP4" also fails.
        var postName = fileName.substring(fileName.indexOf(".") + 1)
        return when (postName) {
            "3g2",
            "3gp",
            "3gpp2",
            "3gpp",
            "avi",
            "flv",
            "m4v",
            "mkv",
            "mp4",
            "mpeg",
            "mpg",
            "mov",
            "webm",
            "wmv",
            "swf",
            "vob",
            "ts" -> true
            else -> false
        }
    }

    override fun count(): Int {
        return R.drawable.ic_video_file_picker
    }
}
