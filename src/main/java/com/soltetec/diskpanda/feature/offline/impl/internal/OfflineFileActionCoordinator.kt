/*
 * Removes and shares offline files and folders, keeping the files on disk, the offline-file rows,
 * the download records and the music DAO's download status in step. removeFile picks a route by
 * what is on disk: a folder is scanned for entries below it and may be confirmed before
 * deleteFiles runs; an existing file either has its download cancelled or is removed from the
 * device; a missing entry only has its records purged. Disk and database work goes through
 * launchOfflineAction, which runs it on Dispatchers.IO inside the owner's lifecycleScope and
 * brackets it with loading callbacks. share hands a FileProvider URI to the system chooser.
 */
package com.soltetec.diskpanda.feature.offline.impl.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.resources.R
import com.soltetec.diskpanda.core.common.DeleteDownloadRefreshState
import com.soltetec.diskpanda.core.common.DeleteDownloadTarget
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.getFileExtension
import com.soltetec.diskpanda.core.common.isSameOrUnder
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderToastPlatformPort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class OfflineFileActionCoordinator @Inject constructor(
    @ApplicationContext private val context: Context,
    private val offlineFileRepository: OfflineFileRepository,
    private val downloadFileRepository: DownloadFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val downloadServiceLauncherHostPort: FileDownloadServiceLauncherHostPort,
    private val toastPlatformPort: OfflineFileFolderToastPlatformPort,
) {

    /**
     * Entry point for one offline entry; onDismiss is called only after a route finishes
     * successfully, never when it fails or finds nothing to act on.
     */
    fun removeFile(
        offlineFile: OfflineFile,
        onLoadingChanged: (Boolean) -> Unit,
        lifecycleOwner: LifecycleOwner,
        onDismiss: () -> Unit,
        deleteConfirmationHandler: DeleteConfirmationHandler? = null,
    ) {
        // Null path or name become empty strings so a File can be built without null checks.
        val path = offlineFile.path ?: ""
        val fileName = offlineFile.fileName ?: ""
        val osFile = File(path, fileName)

        if (osFile.isDirectory) {
            // Collection runs on IO because it reads every offline and download row and cancels
            // matching downloads.
            lifecycleOwner.lifecycleScope.launch {
                onLoadingChanged(true)
                try {
                    val deleteList = withContext(Dispatchers.IO) {
                        collectDirectoryDeleteCandidates(osFile)
                    }
                    // Loading is cleared before asking for confirmation; deleteFiles sets it again
                    // once deletion really starts.
                    onLoadingChanged(false)
                    // A new OfflineFile carrying only fileName and path stands for the folder, so
                    // deleteFilesOnDisk handles it by location and clears everything at or below
                    // it.
                    val dirOffline = OfflineFile().apply {
                        this.fileName = fileName
                        this.path = path
                    }
                    // With no handler, or with no offline entries below the folder, deletion
                    // starts straight away with no prompt.
                    if (deleteList.isNotEmpty() && deleteConfirmationHandler != null) {
                        deleteConfirmationHandler.requestConfirmation(deleteList) {
                            deleteFiles(onLoadingChanged, lifecycleOwner, listOf(dirOffline), onDismiss)
                        }
                    } else {
                        deleteFiles(onLoadingChanged, lifecycleOwner, listOf(dirOffline), onDismiss)
                    }
                } catch (e: Throwable) {
                    onLoadingChanged(false)
                }
            }
        } else if (osFile.exists()) {
            // A file still downloading is only cancelled and its status reset to 0; the file
            // itself is left on disk, and without a matching download record nothing happens.
            if (offlineFile.isDownloading) {
                val downloadingEntity =
                    downloadFileRepository.findEntityByPath(offlineFile.path, offlineFile.fileName)
                if (downloadingEntity != null) {
                    getOfflineMusicFileDao().updateDownloadStatus2(downloadingEntity.fid.toLong(), 0)
                    downloadServiceLauncherHostPort.cancelDownload(
                        context,
                        downloadingEntity.fid,
                        downloadingEntity.url,
                        downloadingEntity.localPath,
                        downloadingEntity.fileName,
                    )
                    onDismiss()
                }
            } else {
                removeFromDevice(onLoadingChanged, lifecycleOwner, path, fileName, onDismiss)
            }
        } else {
            // Neither a folder nor an existing file: only the records are cleaned up.
            deleteFiles(onLoadingChanged, lifecycleOwner, listOf(offlineFile), onDismiss)
        }
    }

    /**
     * Sharing needs a content URI; if FileProvider cannot map the file, uri stays null and a
     * failure toast is shown instead.
     */
    fun share(offlineFile: OfflineFile) {
        val path = offlineFile.path ?: ""
        val fileName = offlineFile.fileName ?: ""
        val osFile = File(path, fileName)
        var uri: Uri? = null
        try {
            uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileProvider",
                osFile,
            )
        } catch (e: Exception) {
        }
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (uri != null) {
            try {
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The MIME type comes from the content resolver for the provider URI.
                shareIntent.type = context.contentResolver.getType(uri)
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // FLAG_ACTIVITY_NEW_TASK is required because the injected context is the
                // application context, not an activity.
                context.startActivity(
                    Intent.createChooser(shareIntent, context.getString(R.string.share))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            } catch (e: Exception) {
                toastPlatformPort.showShortToast("Share failed:${e.message}")
            }
        } else {
            toastPlatformPort.showShortToast("Share failed:uri == null")
        }
    }

    /**
     * onConfirm is what starts the deletion; a handler that never calls it leaves the folder in
     * place.
     */
    fun interface DeleteConfirmationHandler {
        fun requestConfirmation(files: List<OfflineFile>, onConfirm: () -> Unit)
    }

    /**
     * Returns the offline rows strictly below a folder and, as a side effect, cancels every
     * download at or below it that is not already among those rows. Cancellation happens here,
     * before any confirmation is requested. For folder /a/b, /a/b/x is included but /a/bc/x is
     * not, since the separator is required.
     */
    internal fun collectDirectoryDeleteCandidates(osFile: File): ArrayList<OfflineFile> {
        val deleteList = ArrayList<OfflineFile>()
        if (!osFile.isDirectory) {
            return deleteList
        }
        val offlineFiles = offlineFileRepository.allOfflineFiles()
        for (offline in offlineFiles) {
            val offlineOsFile = File(offline.path, offline.fileName)
            // The path differs from the folder itself and starts with its path plus a separator,
            // so only entries below it count.
            if (osFile.path != offlineOsFile.path && offlineOsFile.path.startsWith(osFile.path + File.separator)) {
                deleteList.add(offline)
            }
        }
        // Downloads already matched by an offline row (same path and name) are not cancelled here.
        val downloadFiles = downloadFileRepository.allDownloadFileEntities()
            .filter {
                it.localPath.isSameOrUnder(osFile.path) && !deleteList.containsFile(it)
            }
        for (downloadFile in downloadFiles) {
            downloadServiceLauncherHostPort.cancelDownload(
                context,
                downloadFile.fid,
                downloadFile.url,
                downloadFile.localPath,
                downloadFile.fileName,
            )
        }
        return deleteList
    }

    /**
     * Linear scan matching an offline row's path against the download's localPath and their file
     * names exactly.
     */
    private fun ArrayList<OfflineFile>.containsFile(downloadFile: DownloadFile): Boolean {
        for (offlineFile in this) {
            if (offlineFile.path == downloadFile.localPath && offlineFile.fileName == downloadFile.fileName) {
                return true
            }
        }
        return false
    }

    /**
     * Errors are swallowed with no message; onDismiss runs only on success.
     */
    internal fun deleteFiles(
        onLoadingChanged: (Boolean) -> Unit,
        lifecycleOwner: LifecycleOwner,
        downloadFiles: List<OfflineFile>,
        onDismiss: () -> Unit,
    ) {
        launchOfflineAction(
            lifecycleOwner = lifecycleOwner,
            onLoadingChanged = onLoadingChanged,
            onSuccess = onDismiss,
            onError = {},
        ) {
            deleteFilesOnDisk(downloadFiles)
        }
    }

    /**
     * Each item either has its disk entry and records removed, or, when missing on disk, only its
     * records.
     */
    private fun deleteFilesOnDisk(offlineItems: List<OfflineFile>) {
        for (item in offlineItems) {
            val osFile = File(item.path, item.fileName)
            // Read before anything is deleted, so the folder loop below walks a snapshot taken for
            // this item.
            val allOfflineFiles = offlineFileRepository.allOfflineFiles()
            if (osFile.exists()) {
                if (osFile.isDirectory) {
                    // For a folder, downloaded records at or below it are deleted, then every
                    // offline row at or below it has its status reset and is removed.
                    val deleteSources = downloadFileRepository.allDownloadedEntities()
                        .filter { it.localPath.isSameOrUnder(osFile.path) }
                    downloadFileRepository.delete(ArrayList(deleteSources))
                    val of = osFile.path
                    // Status is reset and rows are deleted only for offline rows at or below the
                    // folder path.
                    for (offline in allOfflineFiles) {
                        if (offline.path.isSameOrUnder(of)) {
                            getOfflineMusicFileDao().updateDownloadStatus2(offline.fid.toLong(), 0)
                            offlineFileRepository.deleteOfflineFile(offline)
                        }
                    }
                } else {
                    val df = downloadFileRepository.findEntityByPath(
                        item.path,
                        item.fileName,
                    )
                    if (df != null) {
                        getOfflineMusicFileDao().updateDownloadStatus2(df.fid.toLong(), 0)
                        downloadFileRepository.delete(df)
                    }
                }
                // The item's own row and its disk entry go last, after the records beneath it are
                // cleared.
                offlineFileRepository.deleteOfflineFile(item.path, item.fileName)
                FileIoUtils.delete(osFile)
            } else {
                // A missing entry without an extension is handled like a folder
                if (getFileExtension(osFile.path).isBlank()) {
                    // Status is reset by the item's own fid, since there is no disk entry to look
                    // up.
                    getOfflineMusicFileDao().updateDownloadStatus2(item.fid.toLong(), 0)
                    offlineFileRepository.deleteOfflineFile(item.path, item.fileName)
                    val deleteSources = downloadFileRepository.allDownloadedEntities()
                        .filter { it.localPath.isSameOrUnder(osFile.path) }
                    downloadFileRepository.delete(ArrayList(deleteSources))
                } else {
                    getOfflineMusicFileDao().updateDownloadStatus2(item.fid.toLong(), 0)
                    offlineFileRepository.deleteOfflineFile(item.path, item.fileName)
                }
            }
            // Called once per item, each time with targets for all of offlineItems, so deleting
            // two items notifies twice with the same two targets.
            DeleteDownloadRefreshState.notifyDelete(
                offlineItems.map {
                    DeleteDownloadTarget(path = it.path, fileName = it.fileName)
                },
            )
        }
    }

    /**
     * Looked up on every call rather than kept, so it follows whatever session graph the accessor
     * returns at that moment.
     */
    private fun getOfflineMusicFileDao(): OfflineMusicFileDao {
        return userSessionGraphAccessor.requireGraph().offlineMusicFileDao
    }

    /**
     * Unlike deleteFiles, a failure here is reported with a toast carrying the exception message.
     */
    private fun removeFromDevice(
        onLoadingChanged: (Boolean) -> Unit,
        lifecycleOwner: LifecycleOwner,
        path: String,
        fileName: String,
        onDismiss: () -> Unit,
    ) {
        launchOfflineAction(
            lifecycleOwner = lifecycleOwner,
            onLoadingChanged = onLoadingChanged,
            onSuccess = onDismiss,
            onError = {
                toastPlatformPort.showShortToast("Remove failed:${it.message}")
            },
        ) {
            removeFromDeviceOnDisk(path, fileName)
        }
    }

    /**
     * Clears download records and status first, then deletes the disk entry and the offline row,
     * and finally notifies refresh with an empty target list.
     */
    private fun removeFromDeviceOnDisk(path: String, fileName: String) {
        val localFile = File(path, fileName)

        if (localFile.isDirectory) {
            // Every download record at or below the folder is deleted and each fid's status reset
            // to 0.
            val dfList = downloadFileRepository.allDownloadFileEntities()
                .filter { it.localPath.isSameOrUnder(localFile.path) }
            downloadFileRepository.delete(ArrayList(dfList))

            for (df in dfList) {
                getOfflineMusicFileDao().updateDownloadStatus2(df.fid.toLong(), 0)
            }

            // Download records are read again after that deletion, and only those whose localPath
            // equals the folder path exactly are cancelled.
            val itemsToCancel =
                downloadFileRepository.allDownloadFileEntities()
                .filter { it.localPath == localFile.path }

            for (item in itemsToCancel) {
                downloadServiceLauncherHostPort.cancelDownload(
                    context,
                    item.fid,
                    item.url,
                    item.localPath,
                    item.fileName,
                )
            }
        } else {
            val df = downloadFileRepository.findEntityByPath(path, fileName)
            if (df != null) {
                getOfflineMusicFileDao().updateDownloadStatus2(df.fid.toLong(), 0)
                // For video files the subtitle directory kept for that fid under the original uid
                // is emptied as well.
                if (isVideoFile(fileName)) {
                    FileIoUtils.deleteFilesInDir(
                        File(
                            appStoragePaths.downloadSubtitleDir(
                                currentUserUidProvider.originalUid(),
                                df.fid,
                            ),
                        ),
                    )
                }
                downloadFileRepository.delete(df)
            }
        }

        // Runs for folders and files alike, after their records are handled.
        FileIoUtils.delete(localFile)
        offlineFileRepository.deleteOfflineFile(path, fileName)
        DeleteDownloadRefreshState.notifyDelete(emptyList())
    }

    /**
     * Loading is set before the switch to IO and cleared on both outcomes. Any Throwable from
     * block, including cancellation, goes to onError instead of propagating.
     */
    private fun launchOfflineAction(
        lifecycleOwner: LifecycleOwner,
        onLoadingChanged: (Boolean) -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        block: suspend () -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            onLoadingChanged(true)
            try {
                withContext(Dispatchers.IO) {
                    block()
                }
                onLoadingChanged(false)
                onSuccess()
            } catch (throwable: Throwable) {
                onLoadingChanged(false)
                onError(throwable)
            }
        }
    }
}
