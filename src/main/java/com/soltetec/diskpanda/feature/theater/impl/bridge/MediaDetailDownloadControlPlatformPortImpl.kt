/*
 * Pause and resume taps are keyed by the file's fid and handed off without blocking. Each handler
 * returns as soon as it has launched its coroutine. Nothing here waits for the coordinator's
 * result or reports it, and nothing orders two launches that come in quick succession.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailDownloadControlPlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 下载暂停/继续经协调口在应用级作用域内执行。
 */
class MediaDetailDownloadControlPlatformPortImpl @Inject constructor(
    private val downloadServiceCoordinatorPort: DownloadServiceCoordinatorPort,
    @ApplicationScope private val applicationScope: CoroutineScope,
) : MediaDetailDownloadControlPlatformPort {
    override fun onDownloadPauseClick(file: FilePreviewBridgeDto) {
        // The coordinator is addressed only by fid, so a file without one cannot be paused, and
        // the tap is silently dropped.
        val fid = file.fid ?: return
        applicationScope.launch {
            downloadServiceCoordinatorPort.pauseDownload(fid)
        }
    }

    override fun onDownloadResumeClick(file: FilePreviewBridgeDto) {
        // The same guard applies to resume: a null fid means no coroutine is launched.
        val fid = file.fid ?: return
        applicationScope.launch {
            downloadServiceCoordinatorPort.resumeDownload(fid)
        }
    }
}
