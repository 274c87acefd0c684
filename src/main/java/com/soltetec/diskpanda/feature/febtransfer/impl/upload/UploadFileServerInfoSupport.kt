/*
 * Builds and refreshes local upload-task records from the server's upload info.
 * addUploadTaskFromServerInfo inserts a new record and reads it back by upload path and parent id.
 * updateByPath only rewrites a record already found under that key and returns null otherwise. The
 * file name and local path are both derived from the upload path, which may be a percent-encoded
 * file: URI or a plain path.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.core.model.UploadServerInfo
import java.io.File
import java.net.URLDecoder

fun UploadFileRepository.addUploadTaskFromServerInfo(
    info: UploadServerInfo,
    parentId: String,
    path: String,
    thumbPath: String = "",
    shareFileId: String?,
    fromUid: String? = "",
    parentPath: String?
): UploadFile? {
    // The size comes from the file at the decoded local path, and File.length() returns 0 when
    // that file does not exist.
    val localPath = localPathFromUploadPath(path)
    val file = File(localPath)
    addUploadTask(
        UploadFile().apply {
            status = 1
            this.parentId = parentId
            this.uriPath = path
            fileName = fileNameFromUploadPath(path)
            size = file.length()
            addTime = System.currentTimeMillis()
            chunkCount = info.chunk_count
            chunkSize = info.chunk_size.toLong()
            fid = info.tfid
            api_chunk = info.api_chunk
            api_query = info.api_query
            server_id = info.server_id
            server_path = info.server_path
            this.localPath = localPath
            hash = info.hash
            thumb = thumbPath
            this.shareFileId = shareFileId
            this.fromUid = fromUid
            this.path = info.path
            this.parentPath = parentPath
        }
    )
    // Returns the row read back rather than the built object, so the caller gets what is stored
    // under path and parentId, or null if that lookup misses.
    return findUploadTask(path, parentId)
}

fun fileNameFromUploadPath(path: String): String {
    val encoded = path.substringAfterLast('/').substringBefore('?')
    return runCatching { URLDecoder.decode(encoded, "UTF-8") }.getOrDefault(encoded)
}

fun localPathFromUploadPath(path: String): String {
    val raw = when {
        path.startsWith("file:", ignoreCase = true) -> {
            when {
                path.startsWith("file:///", ignoreCase = true) -> path.substring("file:///".length - 1)
                path.startsWith("file://", ignoreCase = true) -> path.substring("file:".length)
                else -> path.substringAfter(':')
            }
        }
        else -> return path
    }
    return runCatching { URLDecoder.decode(raw, "UTF-8") }.getOrDefault(raw)
}
fun UploadFileRepository.updateByPath(
    info: UploadServerInfo,
    parentId: String,
    path: String,
    thumbPath: String = "",
    shareFileId: String?,
    fromUid: String? = "",
    parentPath: String?
): UploadFile? {
    // Only server-side fields, status, time, parent data and the path are rewritten; the name,
    // size, local path and uri path stay as stored.
    val file = findUploadTask(path, parentId)
    if (file != null) {
        file.status = 1
        file.parentId = parentId
        file.addTime = System.currentTimeMillis()
        file.chunkCount = info.chunk_count
        file.chunkSize = info.chunk_size.toLong()
        file.fid = info.tfid
        file.api_chunk = info.api_chunk
        file.api_query = info.api_query
        file.server_id = info.server_id
        file.server_path = info.server_path
        file.hash = info.hash
        file.parentPath = parentPath
        // A blank thumbPath leaves the stored thumbnail untouched, whereas the insert path always
        // writes the thumbnail.
        if (thumbPath.isNotBlank()){
            file.thumb = thumbPath
        }
        file.path = info.path
        updateFile(file)
        return file
    }
    LogUtils.logD(
        "UploadFileServerInfo",
        "updateByPath miss path=$path parentId=$parentId (no ghost insert)"
    )
    return null
}
