/*
 * Supplies the two mipmap ids used by the low-traffic banner. It builds a new resources value on
 * every call and passes the ids positionally, so their order must match the constructor of that
 * value.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconResources
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconResourcesPort
import javax.inject.Inject

internal class PlaybackTrafficLowIconResourcesPortImpl @Inject constructor() :
    PlaybackTrafficLowIconResourcesPort {
    override fun resources(): PlaybackTrafficLowIconResources = PlaybackTrafficLowIconResources(
        R.mipmap.ic_black_close,
        R.mipmap.ic_low_traffic,
    )
}
