/*
 * Holds what a reader preview shows for one download: whether the main button or the downloading
 * panel is visible, the progress bounds, an optional size text, pause and wait flags, the raw
 * status code, the auto-open flag and the snapshot it was built from.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadSnapshot

data class ReaderDownloadUiState(
    val showMainButton: Boolean,
    val showDownloadingPanel: Boolean,
    val progress: Long,
    val maxProgress: Long,
    val sizeLabel: String?,
    val isPaused: Boolean,
    val isWaiting: Boolean,
    val status: Int,
    val shouldAutoOpenReader: Boolean,
    val snapshot: ReaderNativeDownloadSnapshot?
) {
    companion object {
        /**
         * Returned by the mapper whenever there is no snapshot; its status of 0 means a following
         * status of 1 sets shouldAutoOpenReader to true.
         */
        val idle = ReaderDownloadUiState(
            showMainButton = true,
            showDownloadingPanel = false,
            progress = 0L,
            maxProgress = 0L,
            sizeLabel = null,
            isPaused = false,
            isWaiting = false,
            status = 0,
            shouldAutoOpenReader = false,
            snapshot = null
        )
    }
}
