/*
 * Full comic preview contract. It opens the reader for a fid with share information and watches a
 * download's snapshot. It starts, pauses or resumes downloads and extracts a downloaded archive
 * into a per-fid directory. It also covers load-failure toasts and activity-context runs.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import java.io.File

interface ComicNativePreviewPort {
    fun openComicReader(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
    )

    fun showLoadFailedToast(message: String?)
    /**
     * The flow can emit null, so collectors must handle having no snapshot for that fid.
     */
    fun observeDownloadSnapshot(fid: String): Flow<ComicNativeDownloadSnapshot?>
    fun startComicFileDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ComicNativePreviewLoadCallbacks,
        fid: String,
        parentFid: String,
        parentUid: String,
        path: String,
        fileName: String,
    )

    fun pauseComicDownload(fid: String)
    fun resumeComicDownload(fid: String)

    /**
     * comicExtractDir gives the per-fid directory that hasExtractedFiles and extractComicArchive
     * take as extractDir.
     */
    fun comicExtractDir(fid: String): File
    fun hasExtractedFiles(extractDir: File): Boolean
    fun extractComicArchive(fileName: String, archiveFile: File, extractDir: File)

    fun runWithActivityContext(context: Context, block: () -> Unit)
}
