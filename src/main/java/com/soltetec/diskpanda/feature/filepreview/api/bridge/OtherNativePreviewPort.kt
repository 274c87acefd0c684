/*
 * Declares the host services a generic file preview calls. They cover checking for a finished
 * offline download, downloading to a cache File with progress, and opening local, legacy or reader
 * views. They also format sizes, icons, toasts, download URLs and real fids. Only downloadToCache
 * suspends; every other member is a plain call.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File

interface OtherNativePreviewPort {
    fun hasCompletedOfflineDownload(fid: String?): Boolean

    /**
     * onProgress receives two Long values, from the download's callback thread.
     */
    suspend fun downloadToCache(downloadUrl: String, path: String, fileName: String, onProgress: (Long, Long) -> Unit): File

    fun openLocalFile(context: Context, file: File)

    fun formatFileSize(size: Long): String

    /**
     * The result is typed Any?, so a caller must check for null and for the concrete type before
     * using the icon.
     */
    fun getFileIcon(fileName: String, thumb: String?): Any?

    fun showOpenFailedToast(message: String?)

    fun resolveDownloadUrl(entry: DownloadUrlEntry): String?

    fun getRealFid(fid: String?, fidOrg: String?): String

    fun openLegacyFile(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        fragmentManager: FragmentManager,
    )

    fun openReaderForFilePreview(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String?,
        fromUid: String?,
        bookName: String?,
        txtFile: Boolean,
    )
}
