/*
 * Platform-side contract with the same members as the host port. It starts, pauses, resumes and
 * deletes downloads by fid and streams their state.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface OpenWithAppPlatformPort {

    val downloadState: Flow<OpenWithAppDownloadState>

    fun startDownload(
        fid: String,
        path: String,
        fileName: String,
        fileSize: Long,
        addTime: Long,
        thumb: String?,
    )

    fun pauseDownload(fid: String)

    fun deleteDownload(fid: String, onDismiss: () -> Unit)

    fun resumeDownload(fid: String)
}
