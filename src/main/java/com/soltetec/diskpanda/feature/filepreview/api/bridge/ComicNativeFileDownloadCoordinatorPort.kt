/*
 * Coordinator contract for comic downloads, declaring the same two calls as
 * ComicNativeFileDownloadPlatformPort: start a download with loading callbacks, and run a block
 * with an activity context.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface ComicNativeFileDownloadCoordinatorPort {
    fun runWithActivityContext(context: Context, block: () -> Unit)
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
}
