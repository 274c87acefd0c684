/*
 * Keeps the per-file state for a reader preview and passes the user's actions to
 * ReaderNativePreviewPort. It opens the reader once a downloaded copy exists on disk, and
 * otherwise starts the download or pauses, resumes or cancels it. It also uploads a thumbnail when
 * one is needed. Download snapshots from the port are folded into ReaderDownloadUiState by a
 * scanned flow, and progress signals are turned into BookProgress values and button labels. Every
 * download call and the observed snapshot flow use the same usefulFid, so the controls and the UI
 * state refer to one download.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.core.model.BookProgressData
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadSnapshot
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewLoadCallbacks
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativePreviewPort
import com.soltetec.diskpanda.model.BookProgress
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.getUsefulFid
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.scan

class ReaderNativePreviewSession(
    val file: FilePreviewModel,
    val shareFid: String,
    val fromUid: String,
    private val readerPort: ReaderNativePreviewPort,
    private val txtFile: Boolean,
) {

    val usefulFid: String = file.getUsefulFid()

    /**
     * Signals for a different ossFid return current unchanged. Otherwise the progress string is
     * "chapter,fraction,total". A single-chapter book with percent 0.42 gives "0,0.42,1", and
     * chapter 3 of 10 gives "3,0.0,10". last_time and over carry over from current, or are 0 when
     * there is none.
     */
    fun mergeBookProgressSignal(current: BookProgress?, progressData: BookProgressData): BookProgress? {
        if (!matchesReaderBookProgress(file.oss_fid, progressData)) return current
        val progressString = if (progressData.totalChapter <= 1) {
            "0,${progressData.percent},1"
        } else {
            "${progressData.chapter},0.0,${progressData.totalChapter}"
        }
        return BookProgress(
            progress = progressString,
            last_time = current?.last_time ?: 0L,
            over = current?.over ?: 0,
        )
    }

    /**
     * last_time is treated as seconds and multiplied by 1000 before it is formatted.
     */
    fun actionLabel(context: Context, bookProgress: BookProgress?): String =
        resolveReaderActionLabel(
            bookProgress = bookProgress,
            formatAgo = { lastTimeSeconds -> TimeUtils.formatAgoTime(context, lastTimeSeconds * 1000L) },
        )

    fun showProgressDot(bookProgress: BookProgress?): Boolean =
        shouldShowProgressDot(file.update_time, bookProgress)

    /**
     * Needs only a snapshot and an existing local file; the snapshot status is not checked here.
     */
    fun openReaderIfReady(context: Context, bookName: String?, downloadUiState: ReaderDownloadUiState) {
        val snapshot = downloadUiState.snapshot ?: return
        val localFile = localFile(snapshot)
        if (!localFile.exists()) return
        readerPort.openReader(
            context = context,
            file = file,
            shareFid = shareFid,
            fromUid = fromUid,
            bookName = bookName.orEmpty(),
            txtFile = txtFile,
            localDownloadPath = snapshot.localPath,
            localDownloadFileName = snapshot.fileName,
        )
    }

    fun uploadThumbIfNeeded(lifecycleOwner: LifecycleOwner, downloadUiState: ReaderDownloadUiState) {
        val snapshot = downloadUiState.snapshot ?: return
        // Acts only when the status is 1 and the file is already on disk.
        if (snapshot.status != 1) return
        val localFile = localFile(snapshot)
        if (!localFile.exists()) return
        readerPort.uploadBookThumbIfNeeded(lifecycleOwner, file, shareFid, localFile)
    }

    fun onStartClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ReaderNativePreviewLoadCallbacks,
        bookName: String?,
        currentDownloadUiState: ReaderDownloadUiState,
    ) {
        val snapshot = currentDownloadUiState.snapshot
        // Opens the reader straight away only when all three checks pass; any other case starts a
        // download instead.
        if (snapshot != null && snapshot.status == 1 && localFile(snapshot).exists()) {
            readerPort.openReader(
                context = context,
                file = file,
                shareFid = shareFid,
                fromUid = fromUid,
                bookName = bookName.orEmpty(),
                txtFile = txtFile,
                localDownloadPath = snapshot.localPath,
                localDownloadFileName = snapshot.fileName,
            )
            return
        }

        // parentFid falls back to usefulFid when the file's fid is null or blank.
        readerPort.startReaderFileDownload(
            context = context,
            lifecycleOwner = lifecycleOwner,
            loadCallbacks = loadCallbacks,
            fid = usefulFid,
            shareFid = shareFid,
            fromUid = fromUid,
            path = file.path.orEmpty(),
            fileName = file.file_name.orEmpty(),
            parentFid = file.fid.orEmpty().ifBlank { usefulFid },
        )
    }

    fun onCancelDownload() {
        readerPort.cancelDownload(usefulFid)
    }

    fun onTogglePauseResume(status: Int) {
        // Statuses 2 and 7 are resumable; 4, 5, 6 and 8 are pausable.
        when (status) {
            2, 7 -> readerPort.resumeDownload(usefulFid)
            4, 5, 6, 8 -> readerPort.pauseDownload(usefulFid)
        }
    }

    /**
     * Duplicates are judged only by status, progress and maxProgress, so changes in other snapshot
     * fields are not emitted. scan emits idle first and then derives each new state from the
     * snapshot and the previous state.
     */
    fun downloadUiStateFlow(): Flow<ReaderDownloadUiState> =
        readerPort.observeDownloadSnapshot(usefulFid)
            .distinctUntilChanged { old, new ->
                old?.status == new?.status &&
                    old?.progress == new?.progress &&
                    old?.maxProgress == new?.maxProgress
            }
            .scan(ReaderDownloadUiState.idle) { state, snapshot -> mapReaderDownloadUiState(snapshot, state) }

    /**
     * The local copy is localPath joined with fileName.
     */
    private fun localFile(snapshot: ReaderNativeDownloadSnapshot): File =
        File(snapshot.localPath, snapshot.fileName)
}
