/*
 * Builds the cast icon resource set from mipmap ids in the shared resources R class and needs no
 * injected dependencies.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconResources
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackCastIconResourcesPort
import javax.inject.Inject

class PlaybackCastIconResourcesPortImpl @Inject constructor() : PlaybackCastIconResourcesPort {
    /**
     * Each call builds a new PlaybackCastIconResources holding the same three ids, so callers get
     * equal values every time.
     */
    override fun resources(): PlaybackCastIconResources = PlaybackCastIconResources(
        choosePlayIconRes = R.mipmap.ic_cast_play,
        chooseAddIconRes = R.mipmap.ic_cast_add,
        chooseCloseIconRes = R.mipmap.ic_close_cha,
    )
}
