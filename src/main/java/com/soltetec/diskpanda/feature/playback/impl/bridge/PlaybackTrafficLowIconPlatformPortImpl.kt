/*
 * Resolves the low-traffic banner icon and close icon ids for the playback feature. It reads them
 * from the resources port on each call, so both methods always return whatever that port currently
 * supplies.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconPlatformPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTrafficLowIconResourcesPort
import javax.inject.Inject

internal class PlaybackTrafficLowIconPlatformPortImpl @Inject constructor(
    private val iconResourcesPort: PlaybackTrafficLowIconResourcesPort,
) : PlaybackTrafficLowIconPlatformPort {
    override fun trafficLowBannerIconRes(): Int = iconResourcesPort.resources().bannerIconRes
    override fun trafficLowCloseIconRes(): Int = iconResourcesPort.resources().closeIconRes
}
