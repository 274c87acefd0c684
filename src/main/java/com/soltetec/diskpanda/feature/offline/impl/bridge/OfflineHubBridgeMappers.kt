/*
 * Matches offline-file records to download records, finds the matching file on disk, and converts
 * records to and from hub items. enrichOfflineHubEntity first calls findOfflineHubDownloadFile,
 * which narrows candidates through pickDownloadForOfflineFile. It then locates the file with
 * resolveOfflineOnDiskFile and writes display fields back into the same OfflineFile.
 * resolveOfflineHubFile uses the same on-disk lookup for a hub item. toHubItem and toOfflineFile
 * copy fields between the two types.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.TimeUtils.formatFileTime
import com.soltetec.diskpanda.core.common.formatFilePathBreadcrumb
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.ui.getFileBigPlaceHolder
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubItem
import java.io.File

/**
 * Mutates and returns the passed record. Time and size are refreshed only when the resolved file
 * is not a directory, and are left unchanged when no download record matches and the file is
 * missing.
 */
fun enrichOfflineHubEntity(
    it: OfflineFile,
    userProfileStore: UserProfileStore,
    rootLabel: String,
    downloadFileRepository: DownloadFileRepository,
    appStoragePaths: AppStoragePaths,
): OfflineFile {
    val path = it.path.orEmpty()
    val fileName = it.fileName.orEmpty()
    val downloadFile = findOfflineHubDownloadFile(it.fid, path, fileName, downloadFileRepository)
    val resolvedFile = resolveOfflineOnDiskFile(path, fileName, downloadFile)

    if (!resolvedFile.isDirectory) {
        when {
            // For HLS downloads, the record's size and update time take priority over the file on
            // disk.
            downloadFile?.isHls == true -> {
                it.fileSizeFormat = byte2FitMemorySize(downloadFile.size)
                it.time = when {
                    // An updateTime of 0 is treated as unset. Otherwise it is multiplied by 1,000
                    // before formatting, so 5 becomes 5,000.
                    downloadFile.updateTime != 0L ->
                        formatFileTime(downloadFile.updateTime * 1_000)
                    resolvedFile.exists() ->
                        formatFileTime(FileIoUtils.getFileLastModified(resolvedFile))
                    else -> it.time
                }
            }

            // For other downloads the on-disk file is checked first for the time, and the record
            // is the fallback.
            downloadFile != null -> {
                it.time = when {
                    resolvedFile.exists() ->
                        formatFileTime(FileIoUtils.getFileLastModified(resolvedFile))
                    downloadFile.updateTime != 0L ->
                        formatFileTime(downloadFile.updateTime * 1_000)
                    else -> it.time
                }
                it.fileSizeFormat = byte2FitMemorySize(
                    when {
                        resolvedFile.exists() && resolvedFile.length() > 0L -> resolvedFile.length()
                        downloadFile.downloadSize > 0L -> downloadFile.downloadSize
                        downloadFile.size > 0L -> downloadFile.size
                        else -> resolvedFile.length()
                    },
                )
            }

            resolvedFile.exists() -> {
                it.time = formatFileTime(FileIoUtils.getFileLastModified(resolvedFile))
                it.fileSizeFormat = byte2FitMemorySize(resolvedFile.length())
            }
        }
    }

    // Set for directories too, unlike time and size.
    it.isExist = resolvedFile.exists()
    // Counts entries in the subtitle directory for this user and fid. listFiles() returns null
    // when the directory is missing, which gives 0.
    it.ccNum =
        File(appStoragePaths.downloadSubtitleDir(userProfileStore.originalUid().orEmpty(), it.fid))
            .listFiles()
            ?.size
            ?: 0
    it.isDir = resolvedFile.isDirectory
    it.pathFormat = formatFilePathBreadcrumb(rootLabel, it.folder)
    return it
}

/**
 * The path lookup runs only when both path and fileName are non-blank, and the fid lookup only
 * when fid is non-blank. When all three are blank, the result is null.
 */
fun findOfflineHubDownloadFile(
    fid: String?,
    path: String?,
    fileName: String?,
    downloadFileRepository: DownloadFileRepository,
): DownloadFile? {
    val byPath = if (!path.isNullOrBlank() && !fileName.isNullOrBlank()) {
        downloadFileRepository.findEntityByPath(path, fileName)
    } else {
        null
    }
    val byFid = if (!fid.isNullOrBlank()) {
        downloadFileRepository.findEntitiesByFid(fid)
    } else {
        emptyList()
    }
    return pickDownloadForOfflineFile(fileName, byPath, byFid)
}

/**
 * A path match wins outright. Otherwise the first fid match found on disk is chosen, either as
 * folder/name or as localPath being a file itself. Failing that, the first fid match is returned,
 * and null if byFid is empty.
 */
fun pickDownloadForOfflineFile(
    fileName: String?,
    byPath: DownloadFile?,
    byFid: List<DownloadFile>,
): DownloadFile? {
    if (byPath != null) return byPath
    val name = fileName.orEmpty()
    return byFid.firstOrNull { df ->
        val folder = df.localPath.orEmpty()
        if (folder.isBlank()) return@firstOrNull false
        // A record with a blank name falls back to the offline file's name.
        val n = df.fileName.orEmpty().ifBlank { name }
        File(folder, n).exists() || File(folder).isFile
    } ?: byFid.firstOrNull()
}

fun resolveOfflineHubFile(
    item: OfflineHubItem,
    downloadFile: DownloadFile?,
): ResolvedOfflineHubFile {
    val resolvedFile = resolveOfflineOnDiskFile(item.path, item.fileName, downloadFile)
    // File.parent is null for a single-segment relative path, so the item's own path is used
    // instead.
    val folderPath = resolvedFile.parent.orEmpty().ifBlank { item.path }
    return ResolvedOfflineHubFile(
        file = resolvedFile,
        parentPath = folderPath,
        existsOnDisk = resolvedFile.exists(),
    )
}

/**
 * Tries path/fileName, then the download folder joined with its name, then the download folder
 * itself if it is a file. The first candidate that exists is returned. If none exists,
 * path/fileName is returned anyway, so callers must check exists().
 */
fun resolveOfflineOnDiskFile(
    path: String,
    fileName: String,
    downloadFile: DownloadFile?,
): File {
    return buildList {
        add(File(path, fileName))
        if (downloadFile != null) {
            val downloadFolder = downloadFile.localPath.orEmpty()
            val downloadName = downloadFile.fileName.orEmpty().ifBlank { fileName }
            if (downloadFolder.isNotBlank()) {
                add(File(downloadFolder, downloadName))
                // The local path may point directly at the downloaded file
                val folderFile = File(downloadFolder)
                if (folderFile.isFile) {
                    add(folderFile)
                }
            }
        }
    }.firstOrNull { it.exists() } ?: File(path, fileName)
}

/**
 * Null text fields become empty strings. The icon and the video flag are derived from the file
 * name.
 */
fun OfflineFile.toHubItem(): OfflineHubItem {
    val name = fileName.orEmpty()
    return OfflineHubItem(
        fileName = name,
        path = path.orEmpty(),
        thumb = thumb.orEmpty(),
        time = time.orEmpty(),
        fileSizeFormat = fileSizeFormat.orEmpty(),
        pathFormat = pathFormat.orEmpty(),
        isDir = isDir,
        fid = fid.orEmpty(),
        userId = userId.orEmpty(),
        ccNum = ccNum,
        listIconRes = if (isDir) R.mipmap.ic_file_directory_big else getFileBigPlaceHolder(name),
        isVideoFile = isVideoFile(name),
    )
}

/**
 * listIconRes and isVideoFile are not copied back, so the other fields of the new OfflineFile keep
 * their defaults.
 */
fun OfflineHubItem.toOfflineFile(): OfflineFile = OfflineFile().apply {
    fileName = this@toOfflineFile.fileName
    path = this@toOfflineFile.path
    thumb = this@toOfflineFile.thumb
    time = this@toOfflineFile.time
    fileSizeFormat = this@toOfflineFile.fileSizeFormat
    pathFormat = this@toOfflineFile.pathFormat
    isDir = this@toOfflineFile.isDir
    fid = this@toOfflineFile.fid
    userId = this@toOfflineFile.userId
    ccNum = this@toOfflineFile.ccNum
}
