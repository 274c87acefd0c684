/*
 * Declares the host services a PDF preview uses: finding a finished download File by fid, and
 * downloading to cache with progress. It also covers opening the editor on a path, resolving
 * download URLs, mapping real fids and showing a failure toast.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

interface PdfNativePreviewPort {
    fun findCompletedDownloadFile(fid: String?, fidOrg: String? = null): File?

    suspend fun downloadToCache(downloadUrl: String, path: String, fileName: String, onProgress: (Long, Long) -> Unit): File

    fun openPdfEditor(context: Context, pdfPath: String, file: FilePreviewModel)

    fun resolveDownloadUrl(entry: DownloadUrlEntry): String?

    fun getRealFid(fid: String?, fidOrg: String?): String

    fun showLoadFailedToast(message: String?)
}
