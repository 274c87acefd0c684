/*
 * Builds the navigation key for previewing one offline image in SINGLE mode as a local
 * OFFLINE_IMG.
 */
@file:JvmName("OfflineFilePreviewRouterPortImplKt")
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

fun offlineImageFilePreviewNavKey(parentPath: String, fileName: String): FilePreviewNavKey {
    val file = File(parentPath, fileName)
    val fileDetailBean = FilePreviewModel().apply {
        file_name = fileName
        localPath = parentPath
    }
    // The model's localPath holds the parent directory, while the key's localPath is the full file
    // path: parentPath /d with a.jpg gives /d and /d/a.jpg.
    return FilePreviewNavKey(
        fileModelJson = filePreviewModelToJson(fileDetailBean),
        mode = "SINGLE",
        previewType = FilePreviewType.OFFLINE_IMG.code,
        localPath = file.absolutePath,
        isLocal = true,
    )
}
