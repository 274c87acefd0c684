/*
 * Gives callers the open-with-app download API by forwarding each call and the state flow
 * unchanged to the injected OpenWithAppHostPort, which in turn forwards to the platform port; it
 * holds no state and does no threading.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppDownloadState
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenWithAppStore

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OpenWithAppStoreImpl @Inject constructor(
    private val openWithAppHostPort: OpenWithAppHostPort,
) : OpenWithAppStore {

    /**
     * The same flow object the host port exposes, captured at construction.
     */
    override val downloadState: Flow<OpenWithAppDownloadState> = openWithAppHostPort.downloadState

    override fun deleteDownload(fid: String, onDismiss: () -> Unit) {
        openWithAppHostPort.deleteDownload(fid, onDismiss)
    }

    override fun pauseDownload(fid: String) {
        openWithAppHostPort.pauseDownload(fid)
    }

    override fun resumeDownload(fid: String) {
        openWithAppHostPort.resumeDownload(fid)
    }

    override fun startDownload(
        fid: String,
        path: String,
        fileName: String,
        fileSize: Long,
        addTime: Long,
        thumb: String?,
    ) {
        // fileSize, addTime and thumb travel through unchanged with the rest.
        openWithAppHostPort.startDownload(fid, path, fileName, fileSize, addTime, thumb)
    }
}
