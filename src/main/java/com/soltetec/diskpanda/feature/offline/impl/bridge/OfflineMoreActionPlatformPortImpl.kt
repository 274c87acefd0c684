/*
 * Backs the offline file "more actions" for the platform side. Each entry point first decodes an
 * OfflineFile from the JSON string with Gson and keeps no state between calls. buildState reads
 * the file on disk to fill the menu's UI state. exportToUri looks up a matching download record
 * and resolves the on-disk file, then takes the source directory, output name, fid and HLS flag
 * from OfflineFileExportRules before handing off to the export host port. removeFile and share
 * delegate to OfflineFileActionCoordinator.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import androidx.lifecycle.ProcessLifecycleOwner
import com.android.resources.R
import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.ui.getFileIcon
import com.soltetec.diskpanda.core.ui.getFilePlaceHolder
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileExportHostPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineExportProgress
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionPlatformPort
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineMoreActionUiState
import com.soltetec.diskpanda.feature.offline.impl.internal.OfflineFileActionCoordinator
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineFileExportRules
import java.io.File
import javax.inject.Inject

internal class OfflineMoreActionPlatformPortImpl @Inject constructor(
    private val gson: Gson,
    private val offlineFileActionCoordinator: OfflineFileActionCoordinator,
    private val exportHostPort: OfflineFileExportHostPort,
    private val downloadFileRepository: DownloadFileRepository,
) : OfflineMoreActionPlatformPort {

    /**
     * Callers read fields straight off the result, so malformed JSON makes Gson throw before any
     * work is done.
     */
    private fun parseJson(json: String) =
        gson.fromJson(json, OfflineFile::class.java)

    override fun buildState(offlineFileJson: String): OfflineMoreActionUiState {
        val offlineFile = parseJson(offlineFileJson)
        val fileName = offlineFile.fileName.orEmpty()

        // A null path or name becomes empty, so the File is built from whatever parts are present.
        val file = File(offlineFile.path.orEmpty(), fileName)

        // Either source is enough, so a record marked isDir still gets directory treatment when
        // nothing exists on disk.
        val isDirectory = offlineFile.isDir || file.isDirectory
        val iconResource = getFileIcon(
            dir = isDirectory,
            share = false,
            thumb = offlineFile.thumb.orEmpty(),
            fileName = fileName,
        )

        // A String icon becomes thumbUrl, and the placeholder is then picked from directory state
        // or the file name. An Int icon is used directly as the placeholder and leaves thumbUrl
        // empty.
        val imageModel = iconResource as? String ?: ""
        val placeholderResId = when (iconResource) {
            is Int -> iconResource
            else -> if (isDirectory) R.mipmap.ic_file_directory else getFilePlaceHolder(fileName)
        }

        return OfflineMoreActionUiState(
            fileName = file.name.ifBlank { fileName },
            info = TimeUtils.formatFileTime(FileIoUtils.getFileLastModified(file)),
            thumbUrl = imageModel,
            isVideo = isVideoFile(file.path.ifBlank { fileName }),
            canShare = !file.isDirectory && file.exists(),
            downloading = offlineFile.isDownloading,
            placeholderRes = placeholderResId,
        )
    }

    override suspend fun exportToUri(
        offlineFileJson: String,
        uri: String,
        onProgress: (OfflineExportProgress) -> Unit,
        onError: (String) -> Unit,
    ) {
        val offlineFile = parseJson(offlineFileJson)
        val rootOfflinePath = offlineFile.path.orEmpty()
        val fileName = offlineFile.fileName.orEmpty()
        // May be null when no download record matches the fid, path and name. In that case HLS is
        // off and the fid comes from the offline file alone.
        val downloadFile: DownloadFile? = findOfflineHubDownloadFile(
            fid = offlineFile.fid,
            path = rootOfflinePath,
            fileName = fileName,
            downloadFileRepository = downloadFileRepository,
        )
        val resolvedFile = resolveOfflineOnDiskFile(
            path = rootOfflinePath,
            fileName = fileName,
            downloadFile = downloadFile,
        )
        // Source directory and output name come from the resolved file, with the offline path and
        // name as fallbacks.
        val (sourceDir, outputName) = OfflineFileExportRules.exportSourceDirAndName(
            resolved = resolvedFile,
            fallbackPath = rootOfflinePath,
            fallbackName = fileName,
        )
        // The offline file's fid wins; the download record's fid is used only when that one is
        // null or blank.
        val exportFid = offlineFile.fid.orEmpty().ifBlank { downloadFile?.fid.orEmpty() }
        val isHlsContent = downloadFile?.isHls == true
        // The record's HLS flag alone is not enough, because the rules also inspect the resolved
        // file.
        val shouldExportAsHls = OfflineFileExportRules.shouldExportAsHls(isHlsContent, resolvedFile)

        exportHostPort.exportOfflineFile(
            localPath = sourceDir,
            fileName = outputName,
            treeUri = uri,
            fid = exportFid,
            isHls = shouldExportAsHls,
            onProgress = onProgress,
            onError = onError,
        )
    }

    override fun removeFile(
        offlineFileJson: String,
        onLoadingChanged: (Boolean) -> Unit,
        onDeleted: () -> Unit,
        onDeleteConfirm: (List<String>, () -> Unit) -> Unit,
    ) {
        val offlineFile = parseJson(offlineFileJson)
        // `!!` throws if Gson returned null. The coordinator is given the process-wide lifecycle
        // owner rather than a screen's.
        offlineFileActionCoordinator.removeFile(
            offlineFile!!,
            onLoadingChanged,
            ProcessLifecycleOwner.get(),
            onDismiss = onDeleted,
            deleteConfirmationHandler = { files, onConfirm ->
                onDeleteConfirm(files.mapNotNull { it.fileName }, onConfirm)
            },
        )
    }

    override fun share(offlineFileJson: String) {
        val offlineFile = parseJson(offlineFileJson)
        offlineFileActionCoordinator.share(offlineFile)
    }

    companion object {
        // Static form of removeFile's confirmation handler, for DispatchingCallback: asks with the
        // files' names.
        @JvmStatic
        fun requestDeleteConfirmation(
            onDeleteConfirm: (List<String>, () -> Unit) -> Unit,
            files: List<OfflineFile>,
            onConfirm: () -> Unit,
        ) {
            // Files with a null name are dropped, so the list of names can be shorter than files.
            onDeleteConfirm(files.mapNotNull { it.fileName }, onConfirm)
        }
    }
}
