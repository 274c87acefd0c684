/*
 * Turns a JSON array of cloud task entries into display rows for a task-detail list. parseFiles
 * turns a null input into an empty string, parseCloudTaskItems decodes it with the injected Gson,
 * and toFileItem maps each decoded entry to a row. Each row gets a file name cut from the entry
 * path, an icon chosen from that name, and a "done/total" size label.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.model.CloudTaskItem
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailFileItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDetailStore
import javax.inject.Inject

// Last segment after either '/' or '\'; falls back to the whole path when that segment is blank.
private fun String?.fileNameFromPath(): String {
    // A null or blank path gives an empty name, so toFileItem still builds a row for that entry.
    val rawPath = this ?: return ""
    if (rawPath.isBlank()) return ""
    // For example, "C:\dir/a.txt" gives "a.txt", while "dir/" has a blank last segment and so
    // gives "dir/".
    val normalizedPath = rawPath.substringAfterLast('/')
        .substringAfterLast('\\')
        .ifBlank { rawPath }
    return normalizedPath
}

class CloudTaskDetailStoreImpl @Inject constructor(
    private val gson: Gson,
) : CloudTaskDetailStore, CloudTaskDetailHostPort {

    private fun parseCloudTaskItems(json: String): List<CloudTaskItem> {
        val type = object : TypeToken<ArrayList<CloudTaskItem>>() {}.type
        // When Gson yields null, as it does for the empty string that parseFiles passes on a null
        // input, an empty list is returned.
        return gson.fromJson<ArrayList<CloudTaskItem>>(json, type) ?: emptyList()
    }

    private fun CloudTaskItem.toFileItem(): CloudTaskDetailFileItem {
        val fileName = path.fileNameFromPath()
        val sizeText = byte2FitMemorySize(completedLength) + "/" + byte2FitMemorySize(length)
        // The key is the path, or the entry's hashCode when the path is null. Two entries with the
        // same path therefore share a key.
        return CloudTaskDetailFileItem(
            key = path ?: hashCode().toString(),
            fileName = fileName,
            iconResId = getFilePlaceHolder(fileName),
            sizeText = sizeText,
        )
    }

    override fun parseFiles(filesJson: String?): List<CloudTaskDetailFileItem> {
        return parseCloudTaskItems(filesJson.orEmpty()).map { it.toFileItem() }
    }
}
