/*
 * Builds the floating player's icon ids from the shared resources module: the cast play and pause
 * mipmaps, the pop full-screen mipmap for expand, and the close mipmap.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiResources
import com.soltetec.diskpanda.feature.playback.api.bridge.FloatingPlayerUiResourcesPort
import javax.inject.Inject

class FloatingPlayerUiResourcesPortImpl @Inject constructor() : FloatingPlayerUiResourcesPort {
    override fun resources(): FloatingPlayerUiResources {
        return FloatingPlayerUiResources(
            playIconRes = R.mipmap.ic_cast_play,
            pauseIconRes = R.mipmap.ic_cast_pause,
            expandIconRes = R.mipmap.ic_pop_full_screen,
            closeIconRes = R.mipmap.ic_close,
        )
    }
}
