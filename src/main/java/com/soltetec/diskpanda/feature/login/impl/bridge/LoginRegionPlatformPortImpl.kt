/*
 * Forwards a region switch request unchanged to the host-side RegionSwitchHostPort, adding no
 * checks or state of its own.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.RegionSwitchHostPort
import javax.inject.Inject

class LoginRegionPlatformPortImpl @Inject constructor(
    private val regionSwitchHostPort: RegionSwitchHostPort
) : LoginRegionPlatformPort {
    override fun switchRegion(region: String) {
        regionSwitchHostPort.switchRegion(region)
    }
}
