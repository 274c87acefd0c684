/*
 * Exposes the file-download orchestration port by forwarding every call, with unchanged arguments,
 * to a single FileDownloadOrchestrationEngine. It keeps no state and adds no checks, so ordering,
 * threading and error handling are whatever the engine does. Suspend methods stay suspend and
 * plain methods stay plain, so callers need a coroutine for exactly the calls the engine declares
 * as suspend.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadOrchestrationPort
import com.soltetec.diskpanda.feature.file.impl.download.FileDownloadOrchestrationEngine
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

import java.util.ArrayList
import javax.inject.Inject

class FileDownloadOrchestrationPortImpl @Inject constructor(
    private val engine: FileDownloadOrchestrationEngine
) : FileDownloadOrchestrationPort {
    /**
     * Not suspend: it hands the context, fragment manager, load view and lifecycle owner to the
     * engine and returns without suspending, so any long-running work must be launched by the
     * engine itself.
     */
    override fun downloadVideo(
        context: android.content.Context,
        fragmentManager: FragmentManager,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        loadView: com.soltetec.diskpanda.core.ui.LoadView,
        lifecycleOwner: LifecycleOwner
    ) {
        engine.downloadVideo(
            context = context,
            fragmentManager = fragmentManager,
            fileModel = fileModel,
            shareFid = shareFid,
            fromUid = fromUid,
            loadView = loadView,
            lifecycleOwner = lifecycleOwner
        )
    }

    override suspend fun downloadVideoAutoSelectQuality(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String
    ) {
        engine.downloadVideoAutoSelectQuality(
            filePreviewModel = filePreviewModel,
            shareFid = shareFid,
            fromUid = fromUid
        )
    }

    override suspend fun prepareSingleFileDownload(
        fid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String,
        fileName: String
    ): DownloadUrl? {
        // Returns the engine's result as is, so a null from the engine reaches the caller
        // unchanged. isDir is an Int and is passed straight through without interpretation.
        return engine.prepareSingleFileDownload(
            fid = fid,
            shareFid = shareFid,
            fromUid = fromUid,
            isDir = isDir,
            path = path,
            fileName = fileName
        )
    }

    override suspend fun startDownloadByFid(fid: String) {
        engine.startDownloadByFid(fid)
    }

    override suspend fun startDownloadsWithOfflineRegistration(
        context: android.content.Context,
        urls: ArrayList<DownloadUrl>
    ) {
        // Takes no immediately flag, unlike startPreparedDownloads. The caller's list object
        // itself is passed, so any change the engine makes to it is visible to the caller.
        engine.startDownloadsWithOfflineRegistration(context, urls)
    }

    override fun startPreparedDownloads(
        context: android.content.Context,
        urls: ArrayList<DownloadUrl>,
        immediately: Boolean
    ) {
        engine.startPreparedDownloads(context, urls, immediately)
    }

    override suspend fun startSingleFileDownload(
        context: android.content.Context,
        fid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String,
        fileName: String,
        forceDownload: Boolean
    ) {
        // forceDownload is forwarded with the other arguments, so whether a download goes ahead is
        // decided entirely by the engine.
        engine.startSingleFileDownload(
            context = context,
            fid = fid,
            shareFid = shareFid,
            fromUid = fromUid,
            isDir = isDir,
            path = path,
            fileName = fileName,
            forceDownload = forceDownload
        )
    }
}
