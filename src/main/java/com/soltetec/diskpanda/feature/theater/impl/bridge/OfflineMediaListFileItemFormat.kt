/*
 * Helpers for offline media list items: locating a downloaded file on disk, reading its
 * modification time, and formatting duration and update-time labels, each falling back to an empty
 * value.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.common.stringForTime
import java.io.File

/**
 * Candidates come in a fixed order, the file inside the directory first and then the directory
 * itself; a blank directory yields an empty list.
 */
fun downloadFileOnDiskCandidates(localPath: String?, fileName: String?): List<File> {
    val dir = localPath ?: ""
    val name = fileName ?: ""
    return buildList {
        if (dir.isNotBlank() && name.isNotBlank()) add(File(dir, name))
        if (dir.isNotBlank()) add(File(dir))
    }
}

/**
 * Missing files and non-positive modification times are skipped; 0 means no usable time was found.
 */
fun firstExistingFileLastModifiedMs(candidates: List<File>): Long {
    for (f in candidates) {
        if (!f.exists()) continue
        val mod = FileIoUtils.getFileLastModified(f)
        if (mod > 0) return mod
    }
    return 0L
}

/**
 * File seconds take priority over media minutes; for example (0, 95) gives 5700 seconds, which
 * reaches stringForTime as 5,700,000 ms.
 */
fun formatOfflineMediaListDuration(fileRuntimeSeconds: Int, mediaRuntimeMinutes: Int): String {
    val seconds = when {
        fileRuntimeSeconds > 0 -> fileRuntimeSeconds
        mediaRuntimeMinutes > 0 -> mediaRuntimeMinutes * 60
        else -> 0
    }
    return if (seconds > 0) stringForTime(seconds * 1000L) else ""
}

/**
 * Server seconds are converted to milliseconds and preferred over the local modification time; if
 * both are absent, the result is an empty string.
 */
fun formatOfflineMediaListTime(fileUpdateTimeSeconds: Long, localFileLastModifiedMs: Long = 0L): String {
    val ms = when {
        fileUpdateTimeSeconds > 0 -> fileUpdateTimeSeconds * 1000
        localFileLastModifiedMs > 0 -> localFileLastModifiedMs
        else -> 0L
    }
    return if (ms > 0L) formatTime4(ms) else ""
}
