/*
 * Adapts the home tab's video play port onto the playback feature's VideoPlayPlatformPort. The
 * adapter passes all ten arguments through, including the onLoadingChange callback, and adds no
 * checks, defaults or state.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabVideoPlayPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class HomeTabVideoPlayPlatformPortImpl @Inject constructor(
    private val videoPlayPlatformPort: VideoPlayPlatformPort
) : HomeTabVideoPlayPlatformPort {
    override fun playVideo(context: Context, lifecycleOwner: LifecycleOwner, file: FilePreviewModel, parentShareFid: String?, parentFromUid: String?, localFile: Boolean, parentImdbId: String?, imdbId: String?, season: Int, onLoadingChange: (Boolean) -> Unit) {
        // Arguments are positional, so their order must match VideoPlayPlatformPort.playVideo;
        // swapping adjacent String? parameters would still compile but mix up the values.
        videoPlayPlatformPort.playVideo(
            context,
            lifecycleOwner,
            file,
            parentShareFid,
            parentFromUid,
            localFile,
            parentImdbId,
            imdbId,
            season,
            onLoadingChange
        )
    }

}
