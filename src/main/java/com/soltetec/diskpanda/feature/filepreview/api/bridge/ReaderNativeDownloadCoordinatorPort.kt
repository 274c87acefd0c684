/*
 * Declares starting a reader file download that is tied to a LifecycleOwner. It is given callbacks
 * to show and hide loading, and parentFid defaults to null.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface ReaderNativeDownloadCoordinatorPort {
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
}
