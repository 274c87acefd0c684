/*
 * Decides whether a book is read as an EPUB-like local file and finds a downloaded copy on disk.
 * resolveLocalBookRef prefers an explicitly given path and name, then falls back to fid lookups
 * through the runtime port. Any reference returned points at a file that existed when it was
 * checked.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read

import com.android.read.utils.ReaderUtils
import com.soltetec.diskpanda.core.common.isAzw3File
import com.soltetec.diskpanda.core.common.isAzwFile
import com.soltetec.diskpanda.core.common.isEpubFile
import com.soltetec.diskpanda.core.common.isMobiFile
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionLocalFileRef
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimePort

import java.io.File

fun isLocalEpubBook(
    txtFile: Boolean,
    novelId: String?,
    localFileName: String? = null,
): Boolean {
    // A name accepted by isEpubLikeFileName wins even when txtFile is true or novelId starts with
    // novel.
    if (isEpubLikeFileName(localFileName)) return true
    // The prefix check is case-sensitive: "novel12" gives false, while "Novel12" falls through to
    // !txtFile.
    if (novelId != null && novelId.startsWith("novel", false)) return false
    return !txtFile
}

fun ReadSessionRuntimePort.resolveLocalBookRef(
    fid: String?,
    rawFid: String?,
    localPath: String?,
    localFileName: String?,
): ReadSessionLocalFileRef? {
    return explicitLocalDownload(localPath, localFileName) ?: resolveLocalDownload(fid, rawFid)
}

/**
 * Null and blank fids are dropped and duplicates collapsed, so an equal fid and rawFid are looked
 * up only once.
 */
fun ReadSessionRuntimePort.resolveLocalDownload(vararg fids: String?): ReadSessionLocalFileRef? {
    return fids
        .filterNotNull()
        .filter { it.isNotBlank() }
        .distinct()
        .firstNotNullOfOrNull { candidateFid ->
            val localRef = findDownloadByFid(candidateFid).firstOrNull()?.takeIf { File(it.localPath, it.fileName).exists() }
            localRef ?: findOfflineFileByUidFid(candidateFid)?.takeIf { File(it.localPath, it.fileName).exists() }
        }
}

fun clearLocalChapterCache(bookId: String, sourceId: String) {
    ReaderUtils.deleteFile(File(ReaderUtils.getChapterDir(bookId, sourceId)))
}

fun explicitLocalDownload(localPath: String?, fileName: String?): ReadSessionLocalFileRef? {
    if (localPath.isNullOrBlank() || fileName.isNullOrBlank() || !File(localPath, fileName).exists()) return null
    return ReadSessionLocalFileRef(localPath = localPath, fileName = fileName)
}

fun isEpubLikeFileName(fileName: String?): Boolean {
    return !fileName.isNullOrBlank() &&
        (fileName.isEpubFile() || fileName.isMobiFile() || fileName.isAzwFile() || fileName.isAzw3File())
}
