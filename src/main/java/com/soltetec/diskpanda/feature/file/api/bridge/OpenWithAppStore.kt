/*
 * Store-level contract with the same download members. Screens collect downloadState and forward
 * start, pause, resume and delete calls, each keyed by fid.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface OpenWithAppStore {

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
