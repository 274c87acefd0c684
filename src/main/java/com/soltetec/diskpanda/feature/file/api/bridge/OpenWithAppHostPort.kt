/*
 * Host-side contract for opening a file in another app. Callers start, pause, resume or delete a
 * download keyed by fid and watch downloadState for progress.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface OpenWithAppHostPort {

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
