/*
 * Adapts the playback feature's network speed test port to the shared TestNetSpeedUtils helper.
 * Start receives the caller's lifecycle owner, and stop takes no arguments.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.common.TestNetSpeedUtils
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackNetworkSpeedTestPlatformPort
import javax.inject.Inject

internal class PlaybackNetworkSpeedTestPlatformPortImpl @Inject constructor() : PlaybackNetworkSpeedTestPlatformPort {
    override fun startNetworkSpeedTest(lifecycleOwner: LifecycleOwner) {
        TestNetSpeedUtils.startTestSpeed(lifecycleOwner)
    }

    override fun stopNetworkSpeedTest() {
        TestNetSpeedUtils.stopTestSpeed()
    }
}
