// Stand-in for the unserved library jeffmony VideoDownloader: only the members this app calls.
package com.jeffmony.downloader.model

import java.util.Locale

/**
 * One download task, keyed by [url]; [groupName] is the caller's own key. [percent] runs 0..100,
 * [speed] is bytes per second, [filePath] is the local playlist (or file) once done.
 */
class VideoTaskItem(
    val url: String,
    var coverUrl: String = "",
    var title: String = "",
    var groupName: String = ""
) {
    @Volatile var taskState: Int = STATE_DEFAULT
    @Volatile var percent: Float = 0f
    @Volatile var downloadSize: Long = 0L
    @Volatile var totalSize: Long = 0L
    @Volatile var speed: Float = 0f
    @Volatile var filePath: String = ""
    @Volatile var saveDir: String = ""
    @Volatile var errorMessage: String = ""

    val speedString: String
        get() = formatSize(speed.toLong()) + "/s"

    val isCompleted: Boolean
        get() = taskState == STATE_SUCCESS

    companion object {
        const val STATE_DEFAULT = 0
        const val STATE_START = 1
        const val STATE_DOWNLOADING = 2
        const val STATE_PAUSE = 3
        const val STATE_SUCCESS = 4
        const val STATE_ERROR = 5

        fun formatSize(bytes: Long): String = when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024L * 1024 -> String.format(Locale.US, "%.2fKB", bytes / 1024f)
            bytes < 1024L * 1024 * 1024 -> String.format(Locale.US, "%.2fMB", bytes / 1024f / 1024f)
            else -> String.format(Locale.US, "%.2fGB", bytes / 1024f / 1024f / 1024f)
        }
    }
}
