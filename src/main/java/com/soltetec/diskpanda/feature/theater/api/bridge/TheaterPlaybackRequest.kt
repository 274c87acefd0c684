/*
 * Groups all inputs for one playback call: the Android context, the lifecycle owner, the file, and
 * the parent share and uploader ids.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

/**
 * By default the file is not local, season is 0, there is no loading listener, and onSuccess does
 * nothing.
 */
data class TheaterPlaybackRequest(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val file: FilePreviewBridgeDto,
    val parentShareFid: String?,
    val parentFromUid: String?,
    val localFile: Boolean = false,
    val parentImdbId: String? = null,
    val imdbId: String? = null,
    val season: Int = 0,
    val onLoadingChange: ((Boolean) -> Unit)? = null,
    val onSuccess: () -> Unit = {},
)
