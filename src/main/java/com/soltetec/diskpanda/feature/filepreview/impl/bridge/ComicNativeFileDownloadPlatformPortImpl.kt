/*
 * Satisfies ComicNativeFileDownloadPlatformPort by passing each call straight to the injected
 * ComicNativeFileDownloadCoordinatorPort. It adds no state, checks or threading of its own. Both
 * methods return Unit, so outcomes can reach the caller only through the block or loadCallbacks
 * arguments it supplies.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadCoordinatorPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativeFileDownloadPlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewLoadCallbacks
import javax.inject.Inject

/**
 * Implementation backed by [ComicNativeFileDownloadCoordinatorPort].
 */
class ComicNativeFileDownloadPlatformPortImpl @Inject constructor(
    private val downloadCoordinatorPort: ComicNativeFileDownloadCoordinatorPort,
) : ComicNativeFileDownloadPlatformPort {

    /**
     * Whether block runs, when, and on which thread is decided entirely by the coordinator.
     */
    override fun runWithActivityContext(context: Context, block: () -> Unit) {
        downloadCoordinatorPort.runWithActivityContext(context, block)
    }

    /**
     * The six String parameters are forwarded by position, so a reordering here or in the
     * coordinator interface would still compile while silently swapping values; any signature
     * change must be mirrored in both interfaces.
     */
    override fun startComicFileDownload(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadCallbacks: ComicNativePreviewLoadCallbacks,
        fid: String,
        parentFid: String,
        parentUid: String,
        path: String,
        fileName: String,
    ) {
        // Arguments are forwarded unchanged and in the same order, including empty parent and path
        // values.
        downloadCoordinatorPort.startComicFileDownload(
            context,
            lifecycleOwner,
            loadCallbacks,
            fid,
            parentFid,
            parentUid,
            path,
            fileName,
        )
    }
}
