/*
 * Sealed set of UI states: loading, a download in progress with its progress counters, size texts,
 * status code and DownloadFile record, or an error carrying a message.
 */
package com.soltetec.diskpanda.view.vm

import com.soltetec.diskpanda.db.entity.DownloadFile

sealed interface OpenWithAppUiState {
    data object Loading : OpenWithAppUiState
    data class Downloading(
        val progress: Long,
        val maxProgress: Long,
        val downloadSize: String,
        val fileSize: String,
        val status: Int,
        val downloadFile: DownloadFile
    ) : OpenWithAppUiState

    data class Error(
        val msg: String
    ) : OpenWithAppUiState
}
