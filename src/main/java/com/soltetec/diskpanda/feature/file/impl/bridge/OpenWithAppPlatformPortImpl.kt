/*
 * Runs one open-with-app download and reports it as a single state flow. Each public method
 * launches on a private IO scope and returns at once. startDownload resolves parent share ids,
 * starts the download through the start port, then observeDownload mirrors that fid's repository
 * row into downloadStateState; pause, resume and delete go straight to the coordinator. Failures
 * in starting surface as errorMsg.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadStartPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadState
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppPlatformPort

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 用其他应用打开的 port 实现，隐藏 DownloadFileRepository / DownloadServiceCoordinatorPort 细节。
 */
class OpenWithAppPlatformPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val fileCommonDataSource: FileCommonDataSource,
    private val downloadServiceCoordinatorPort: DownloadServiceCoordinatorPort,
    private val downloadFileRepository: DownloadFileRepository,
    private val openWithAppDownloadStartPlatformPort: OpenWithAppDownloadStartPlatformPort,
) : OpenWithAppPlatformPort {

    /**
     * Results reach callers only through downloadStateState or onDismiss, never as return values.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Collector for the fid passed to the latest observeDownload; null until the first successful
     * start.
     */
    private var observeJob: Job? = null

    /**
     * Starts as an all-empty state, so collectors see zero sizes and isComplete false before any
     * download is observed.
     */
    internal val downloadStateState = MutableStateFlow(OpenWithAppDownloadState(0L, 0L, "", "", 0, false, "", ""))
    /**
     * Read-only view; as a StateFlow it replays the latest value to new collectors and skips
     * values equal to the current one.
     */
    override val downloadState: Flow<OpenWithAppDownloadState> = downloadStateState.asStateFlow()

    private fun observeDownload(fid: String) {
        // Each call cancels the previous collector before launching a new one, so only the
        // latest fid writes to the state.
        observeJob?.cancel()
        observeJob = scope.launch {
            downloadFileRepository.findDownloadFileEntityFlow(fid).collect { download ->
                val next = when {
                    // A null row resets to the same all-empty state as the initial value.
                    // Otherwise, say downloadSize 524288 and size 1048576 give progress 524288 of
                    // maxProgress 1048576, with both byte counts also turned into display strings
                    // by byte2FitMemorySize.
                    download == null -> OpenWithAppDownloadState(0L, 0L, "", "", 0, false, "", "")
                    else -> OpenWithAppDownloadState(
                        progress = download.downloadSize,
                        maxProgress = download.size,
                        downloadSize = byte2FitMemorySize(download.downloadSize),
                        fileSize = byte2FitMemorySize(download.size),
                        status = download.status,
                        // status 1 means the file has finished downloading
                        isComplete = download.status == 1,
                        localPath = download.localPath.orEmpty(),
                        fileName = download.fileName.orEmpty(),
                    )
                }
                // The last emission wins.
                downloadStateState.value = next
            }
        }
    }

    override fun deleteDownload(fid: String, onDismiss: () -> Unit) {
        // onDismiss runs on an IO thread, whether or not a delete was requested; if the lookup or
        // the delete throws, it is not called.
        scope.launch {
            val entities = downloadFileRepository.findEntitiesByFid(fid)
            if (entities.isNotEmpty()) {
                downloadServiceCoordinatorPort.deleteDownload(listOf(fid))
            }
            onDismiss()
        }
    }

    override fun pauseDownload(fid: String) {
        // No state is set here; any status change shows up only through the observed repository
        // flow.
        scope.launch {
            downloadServiceCoordinatorPort.pauseDownload(fid)
        }
    }

    override fun resumeDownload(fid: String) {
        // Fire-and-forget like pauseDownload; the call returns before the coordinator acts.
        scope.launch {
            downloadServiceCoordinatorPort.resumeDownload(fid)
        }
    }

    override fun startDownload(
        fid: String,
        path: String,
        fileName: String,
        fileSize: Long,
        addTime: Long,
        thumb: String?,
    ) {
        scope.launch {
            try {
                // infos may be null, in which case getRealFid and getRealUid each receive null for
                // both of their arguments.
                val infos = fileCommonDataSource.getFileAndParentInfo(fid)
                val localShareFid = getRealFid(infos?.parentShareFileInfo?.fid, infos?.parentShareFileInfo?.fid_org)
                val localFromUid = getRealUid(infos?.parentShareFileInfo?.uid, infos?.parentShareFileInfo?.from_uid)
                openWithAppDownloadStartPlatformPort.startSingleFileDownload(
                    context = appContext,
                    fid = fid,
                    shareFid = localShareFid,
                    fromUid = localFromUid,
                    path = path,
                    fileName = fileName,
                )
                // Observation starts only after the start call returns normally; on failure the
                // earlier collector, if any, keeps running and the new fid is not observed.
                observeDownload(fid)
            } catch (e: Exception) {
                // Keeps the current progress fields and only sets errorMsg, which may be null
                // when the exception has no message.
                downloadStateState.value = downloadStateState.value.copy(errorMsg = e.message)
            }
        }
    }
}
