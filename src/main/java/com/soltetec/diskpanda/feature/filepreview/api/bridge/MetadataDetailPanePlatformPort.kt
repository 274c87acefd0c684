/*
 * Platform actions the metadata detail pane launches: music playback, a reader and full-screen
 * video.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.model.FilePreviewModel

interface MetadataDetailPanePlatformPort {
    fun openMusicPlay(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String
    )

    /**
     * Unlike MetadataDetailPaneReaderHostPort.openReader, this takes no local download path or
     * file name.
     */
    fun openReader(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        bookName: String?,
        txtFile: Boolean
    )

    /**
     * Needs a LifecycleOwner; onLoadingChange defaults to a no-op, so callers may ignore loading
     * changes.
     */
    fun playVideoFullScreen(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String,
        parentFromUid: String,
        localFile: Boolean,
        onLoadingChange: (Boolean) -> Unit = {}
    )
}
