/*
 * Declares the download entry points for file items, from an interactive video download driven by
 * UI collaborators to suspend calls that prepare, register and start DownloadUrl lists. A
 * DownloadUrl returned by prepareSingleFileDownload fits the ArrayList that the start methods
 * accept.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileDownloadOrchestrationPort {
    /**
     * This method does not suspend and needs a FragmentManager, LoadView and LifecycleOwner, so it
     * must be called with a live UI host.
     */
    fun downloadVideo(
        context: Context,
        fragmentManager: FragmentManager,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        loadView: LoadView,
        lifecycleOwner: LifecycleOwner
    )

    suspend fun downloadVideoAutoSelectQuality(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String
    )

    /**
     * Returns null when no DownloadUrl is produced, so callers must check the result before adding
     * it to a start list.
     */
    suspend fun prepareSingleFileDownload(
        fid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String,
        fileName: String
    ): DownloadUrl?

    suspend fun startDownloadsWithOfflineRegistration(
        context: Context,
        urls: ArrayList<DownloadUrl>
    )

    /**
     * Unlike its suspend sibling, this is a plain function; immediately defaults to false.
     */
    fun startPreparedDownloads(
        context: Context,
        urls: ArrayList<DownloadUrl>,
        immediately: Boolean = false
    )

    suspend fun startSingleFileDownload(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String,
        fileName: String,
        forceDownload: Boolean = false
    )

    /**
     * Needs only the fid, unlike the other entry points, which also take share and path data.
     */
    suspend fun startDownloadByFid(fid: String)
}
