/*
 * Platform-side contract for comic downloads: start one for a fid, parent fid and uid, path and
 * file name under a LifecycleOwner, and run a block through runWithActivityContext.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface ComicNativeFileDownloadPlatformPort {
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

    fun runWithActivityContext(context: Context, block: () -> Unit)
}
