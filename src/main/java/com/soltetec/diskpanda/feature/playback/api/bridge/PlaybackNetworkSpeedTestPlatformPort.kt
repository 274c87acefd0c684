/*
 * Declares start and stop for a network speed test, where start takes a LifecycleOwner and stop
 * takes nothing.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import androidx.lifecycle.LifecycleOwner

interface PlaybackNetworkSpeedTestPlatformPort {
    fun startNetworkSpeedTest(lifecycleOwner: LifecycleOwner)

    fun stopNetworkSpeedTest()
}
