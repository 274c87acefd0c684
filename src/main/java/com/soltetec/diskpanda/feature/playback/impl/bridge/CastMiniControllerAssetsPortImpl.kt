/*
 * Supplies the resource ids the cast mini controller bar draws with, all fixed values from the
 * shared resources module.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssets
import com.soltetec.diskpanda.feature.playback.api.bridge.CastMiniControllerAssetsPort
import javax.inject.Inject

class CastMiniControllerAssetsPortImpl @Inject constructor() : CastMiniControllerAssetsPort {
    /**
     * A new object is built on each call, and pauseIcon and pauseIconAlt carry the same mipmap.
     */
    override fun assets(): CastMiniControllerAssets = CastMiniControllerAssets(
        playIcon = R.mipmap.ic_blue_play,
        pauseIcon = R.mipmap.ic_blue_pause,
        pauseIconAlt = R.mipmap.ic_blue_pause,
        queueIcon = R.mipmap.ic_list,
        placeholderArtwork = R.mipmap.ic_file_type_video_big,
        progressDrawable = R.drawable.cast_progress_shape,
    )
}
