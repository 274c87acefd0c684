/*
 * Hands playback of a home-tab video to the platform, passing parent share context, a local-file
 * flag and optional IMDB parameters.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.model.FilePreviewModel

public interface HomeTabVideoPlayPlatformPort {
    /**
     * With no IMDB arguments given, both ids are null and season is 0, and onLoadingChange does
     * nothing.
     */
    public fun playVideo(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        file: FilePreviewModel,
        parentShareFid: String?,
        parentFromUid: String?,
        localFile: Boolean,
        parentImdbId: String? = null,
        imdbId: String? = null,
        season: Int = 0,
        onLoadingChange: (Boolean) -> Unit = {},
    )
}
