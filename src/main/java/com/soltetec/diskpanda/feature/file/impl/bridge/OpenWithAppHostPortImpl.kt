/*
 * Forwards every open-with-app download call and the state flow one-to-one to the injected
 * OpenWithAppPlatformPort, adding no logic, threading or state of its own, so behavior such as
 * when onDismiss runs is whatever that port does.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadState
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppPlatformPort

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OpenWithAppHostPortImpl @Inject constructor(
    private val openWithAppPlatformPort: OpenWithAppPlatformPort,
) : OpenWithAppHostPort {
    /**
     * Read once at construction, so this property always exposes the same flow instance as the
     * platform port.
     */
    override val downloadState: Flow<OpenWithAppDownloadState> = openWithAppPlatformPort.downloadState

    override fun deleteDownload(
        fid: String,
        onDismiss: () -> Unit,
    ) {
        openWithAppPlatformPort.deleteDownload(fid, onDismiss)
    }

    override fun pauseDownload(fid: String) {
        openWithAppPlatformPort.pauseDownload(fid)
    }

    override fun resumeDownload(fid: String) {
        openWithAppPlatformPort.resumeDownload(fid)
    }

    override fun startDownload(
        fid: String,
        path: String,
        fileName: String,
        fileSize: Long,
        addTime: Long,
        thumb: String?,
    ) {
        openWithAppPlatformPort.startDownload(fid, path, fileName, fileSize, addTime, thumb)
    }
}
