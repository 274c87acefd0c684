/*
 * Implements the offline-folder platform port. It reads a directory on the IO dispatcher and joins
 * each entry with its download record, which decides whether the entry is shown and supplies its
 * fid, userId and thumb. The resulting plain items are the only input the other methods need: one
 * becomes Gson JSON through OfflineFile, another becomes row display data read from disk, and
 * others open music playback or the file preview router. Refresh signals come from the shared
 * OfflineFileRefreshState flow, and toasts go through the injected toast port.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import android.content.Context
import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.OfflineFileRefreshState
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.ui.getFileIcon
import com.soltetec.diskpanda.feature.music.api.navigation.navigateMusicPlay
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderItem
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderRowDisplay
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRequest
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFilePreviewRouterPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OfflineFileFolderPlatformPortImpl @Inject constructor(
    private val gson: Gson,
    private val filePreviewRouterPort: OfflineFilePreviewRouterPort,
    private val downloadFileRepository: DownloadFileRepository,
    private val toastPlatformPort: OfflineFileFolderToastPlatformPort,
) : OfflineFileFolderPlatformPort {
    /**
     * Everything below, including the repository lookup for each file, runs on Dispatchers.IO; a
     * null listing from FileIoUtils yields an empty list.
     */
    override suspend fun listFiles(absoluteDirPath: String): List<OfflineFileFolderItem> = withContext(Dispatchers.IO) {
        val result = mutableListOf<OfflineFileFolderItem>()
        val files = FileIoUtils.listFilesInDir(File(absoluteDirPath))
        files?.forEach { file ->
            val entity = downloadFileRepository.findEntityByPath(file.parentFile?.path ?: "", file.name)
            // Files with a download record whose status is not 1 are hidden
            val invisible = entity != null && entity.status != 1
            // Directories are always listed, even when a record would hide them; plain files
            // appear when they have no record or a record with status 1. Example: b.txt with
            // status 0 is skipped, but a folder with status 0 is kept.
            if (file.isDirectory || !invisible) {
                // isDownloading is fixed at false here; fid, userId and thumb fall back to empty
                // strings when no record exists.
                result += OfflineFileFolderItem(
                    fileName = file.name,
                    parentPath = file.parentFile?.path ?: "",
                    isDir = file.isDirectory,
                    fid = entity?.fid ?: "",
                    userId = entity?.userId ?: "",
                    isDownloading = false,
                    thumb = entity?.thumb ?: "",
                )
            }
        }
        result
    }

    /**
     * Fully qualified on purpose: inside this class an unqualified isMusicFile call resolves to
     * this member and would recurse forever.
     */
    override fun isMusicFile(fileName: String): Boolean = com.soltetec.diskpanda.core.common.isMusicFile(fileName)

    override fun itemToJson(item: OfflineFileFolderItem): String {
        // Copies the item back onto the OfflineFile entity so the JSON uses that entity's field
        // names; parentPath is written to path.
        val weakBean = OfflineFile().apply {
            this.fileName = item.fileName
            this.path = item.parentPath
            this.isDir = item.isDir
            this.fid = item.fid
            this.userId = item.userId
            this.isDownloading = item.isDownloading
            this.thumb = item.thumb
        }
        return gson.toJson(weakBean)
    }

    override fun buildRowDisplay(
        item: OfflineFileFolderItem,
        iconSet: OfflineFileFolderIconSet,
    ): OfflineFileFolderRowDisplay {
        val file = File(item.parentPath, item.fileName)
        val fileIcon = if (item.isDir) {
            iconSet.directoryIconRes
        } else {
            // A file's placeholder is the icon getFileIcon picks from the name alone with an empty
            // thumb, cast to a resource id.
            getFileIcon(item.fileName, "") as Int
        }
        // Pictures load from their own absolute path; other files use the getFileIcon result with
        // the thumb only when it is a String, otherwise the image URL is empty.
        val picPath = if (isPicFile(item.fileName)) {
            file.absolutePath
        } else {
            (getFileIcon(item.fileName, item.thumb) as? String).orEmpty()
        }
        // Time and size are read from disk on every call, so they show the file's current state
        // rather than anything stored in the item.
        return OfflineFileFolderRowDisplay(
            placeholderIconRes = fileIcon,
            imageUrl = picPath,
            modifiedTimeText = TimeUtils.formatFileTime(FileIoUtils.getFileLastModified(file)),
            sizeText = (file.length()).byte2FitMemorySize(),
        )
    }

    override fun openFolderMusic(navigator: Navigator, item: OfflineFileFolderItem) {
        // The music player gets a model flagged as local whose download_url holds the item's
        // parent directory, not the file path.
        val fileDetailBean = FilePreviewModel().apply {
            fromLocal = true
            download_url = item.parentPath
            fid = item.fid
        }
        navigator.navigateMusicPlay(MusicFiles.Local(fileDetailBean))
    }

    override fun openFolderFile(
        context: Context,
        navigator: Navigator,
        item: OfflineFileFolderItem,
        absolutePath: String,
    ) {
        // Only the first record for this fid is used, to supply oss_fid and thumb; with no record,
        // both reach the router as null.
        val entity = downloadFileRepository.findEntitiesByFid(item.fid).firstOrNull()
        filePreviewRouterPort.openOfflineFile(
            context = context,
            navigator = navigator,
            absolutePath = absolutePath,
            request = OfflineFilePreviewRequest(
                fid = item.fid,
                parentPath = item.parentPath,
                fileName = item.fileName,
                ossFid = entity?.oss_fid,
                thumb = entity?.thumb,
            ),
        )
    }

    /**
     * Returns the shared refresh flow itself, so every collector observes the same signals.
     */
    override fun refreshEvents(): Flow<Unit> = OfflineFileRefreshState.refreshSignals

    /**
     * Forwards to the injected toast port.
     */
    override fun showShortToast(message: String) {
        toastPlatformPort.showShortToast(message)
    }
}
