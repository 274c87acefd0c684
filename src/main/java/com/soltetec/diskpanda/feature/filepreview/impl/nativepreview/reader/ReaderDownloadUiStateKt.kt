/*
 * Turns a download record or a snapshot into a ReaderDownloadUiState by choosing a layout from the
 * status code. Both public overloads reduce their input to a snapshot plus a status, which falls
 * back to 0 when the input is null, and then hand off to one private mapper. That mapper compares
 * the new status with the previous state's status, so callers must pass back the state they last
 * received for the auto-open flag to fire once per change. Statuses other than 1, 2 and 4 through
 * 8, such as 0 or 3, fall back to the main button with zeroed progress.
 */
@file:JvmName("ReaderDownloadUiStateKt")
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadSnapshot

/**
 * Formats each byte count with byte2FitMemorySize and joins the two with a slash. Callers pass the
 * unclamped maxProgress, so a total of 0 is formatted as 0 even though the state's maxProgress
 * becomes 1.
 */
private fun formatDownloadSizeLabel(
    progress: Long,
    maxProgress: Long,
): String {
    val currentLabel = byte2FitMemorySize(progress)
    val totalLabel = byte2FitMemorySize(maxProgress)
    return "$currentLabel/$totalLabel"
}

/**
 * A null entity gives a null snapshot and status 0, which the mapper turns into the idle state.
 */
fun mapReaderDownloadUiState(
    entity: com.soltetec.diskpanda.core.database.model.DownloadFile?,
    previous: ReaderDownloadUiState,
): ReaderDownloadUiState = mapReaderDownloadUiState(
    snapshot = entity?.toReaderSnapshot(),
    status = entity?.status ?: 0,
    previous = previous,
)

/**
 * Copies the record into a snapshot: downloadSize becomes progress, size becomes maxProgress, and
 * a null localPath or fileName becomes an empty string.
 */
fun com.soltetec.diskpanda.core.database.model.DownloadFile.toReaderSnapshot(): ReaderNativeDownloadSnapshot {
    return ReaderNativeDownloadSnapshot(
        fid = this.fid,
        status = this.status,
        progress = this.downloadSize,
        maxProgress = this.size,
        localPath = this.localPath.orEmpty(),
        fileName = this.fileName.orEmpty(),
    )
}

/**
 * Reads the status from the snapshot itself, so this overload and the entity overload give the
 * same result for the same record.
 */
fun mapReaderDownloadUiState(
    snapshot: ReaderNativeDownloadSnapshot?,
    previous: ReaderDownloadUiState,
): ReaderDownloadUiState = mapReaderDownloadUiState(
    snapshot = snapshot,
    status = snapshot?.status ?: 0,
    previous = previous,
)

private fun mapReaderDownloadUiState(
    snapshot: ReaderNativeDownloadSnapshot?,
    status: Int,
    previous: ReaderDownloadUiState,
): ReaderDownloadUiState {
    // With no snapshot, previous is ignored and the fixed idle state is returned.
    if (snapshot == null) {
        return ReaderDownloadUiState.idle
    }
    // Opens the reader automatically only when the status first turns to 1.
    val shouldAutoOpenReader =
        status == 1 && previous.status != 1
    // Every branch except else clamps maxProgress to at least 1, so a reported total of 0 becomes
    // 1; else sets it to 0.
    return when (status) {
        // Keeps the main button and hides the panel. For example, a previous status of 4 followed
        // by 1 gives shouldAutoOpenReader true, and a second 1 after that gives false.
        1 -> ReaderDownloadUiState(
            showMainButton = true,
            showDownloadingPanel = false,
            progress = snapshot.progress,
            maxProgress = snapshot.maxProgress.coerceAtLeast(1L),
            sizeLabel = null,
            isPaused = false,
            isWaiting = false,
            status = status,
            shouldAutoOpenReader = shouldAutoOpenReader,
            snapshot = snapshot,
        )

        // Statuses shown as paused.
        2, 7 -> ReaderDownloadUiState(
            showMainButton = false,
            showDownloadingPanel = true,
            progress = snapshot.progress,
            maxProgress = snapshot.maxProgress.coerceAtLeast(1L),
            sizeLabel = formatDownloadSizeLabel(snapshot.progress, snapshot.maxProgress),
            isPaused = true,
            isWaiting = false,
            status = status,
            shouldAutoOpenReader = false,
            snapshot = snapshot,
        )

        // Shows the panel with live progress and the size label, flagged neither paused nor
        // waiting.
        4, 5 -> ReaderDownloadUiState(
            showMainButton = false,
            showDownloadingPanel = true,
            progress = snapshot.progress,
            maxProgress = snapshot.maxProgress.coerceAtLeast(1L),
            sizeLabel = formatDownloadSizeLabel(snapshot.progress, snapshot.maxProgress),
            isPaused = false,
            isWaiting = false,
            status = status,
            shouldAutoOpenReader = false,
            snapshot = snapshot,
        )

        // Builds the same state as the 4 and 5 branch, but as its own case.
        6 -> ReaderDownloadUiState(
            showMainButton = false,
            showDownloadingPanel = true,
            progress = snapshot.progress,
            maxProgress = snapshot.maxProgress.coerceAtLeast(1L),
            sizeLabel = formatDownloadSizeLabel(snapshot.progress, snapshot.maxProgress),
            isPaused = false,
            isWaiting = false,
            status = status,
            shouldAutoOpenReader = false,
            snapshot = snapshot,
        )

        // Status shown as waiting.
        8 -> ReaderDownloadUiState(
            showMainButton = false,
            showDownloadingPanel = true,
            progress = 0L,
            maxProgress = snapshot.maxProgress.coerceAtLeast(1L),
            sizeLabel = null,
            isPaused = false,
            isWaiting = true,
            status = status,
            shouldAutoOpenReader = false,
            snapshot = snapshot,
        )

        else -> ReaderDownloadUiState(
            showMainButton = true,
            showDownloadingPanel = false,
            progress = 0L,
            maxProgress = 0L,
            sizeLabel = null,
            isPaused = false,
            isWaiting = false,
            status = status,
            shouldAutoOpenReader = false,
            snapshot = snapshot,
        )
    }
}
