/*
 * Declares what a reader preview needs from the host. It covers a Flow of download snapshots per
 * fid, and pause, resume and cancel by that same fid. It also covers starting a download,
 * uploading a book thumb, opening the reader and showing a failure toast. The snapshot Flow emits
 * nullable values, so collectors must handle null.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import kotlinx.coroutines.flow.Flow

interface ReaderNativePreviewPort {
    fun observeDownloadSnapshot(fid: String): Flow<ReaderNativeDownloadSnapshot?>

    fun pauseDownload(fid: String)

    fun resumeDownload(fid: String)

    fun cancelDownload(fid: String)

    fun uploadBookThumbIfNeeded(lifecycleOwner: LifecycleOwner, file: FilePreviewModel, shareFid: String?, localFile: File)

    /**
     * Both local download fields default to null, so callers can open the reader without a local
     * copy.
     */
    fun openReader(
        context: Context,
        file: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        bookName: String,
        txtFile: Boolean,
        localDownloadPath: String? = null,
        localDownloadFileName: String? = null,
    )

    fun startReaderFileDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ReaderNativePreviewLoadCallbacks,
        fid: String,
        shareFid: String?,
        fromUid: String?,
        path: String,
        fileName: String,
        parentFid: String? = null,
    )

    fun showLoadFailedToast(message: String?)
}
