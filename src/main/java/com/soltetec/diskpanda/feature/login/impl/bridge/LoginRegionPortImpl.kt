/*
 * Passes region switch requests straight through to LoginRegionPlatformPort, so the public login
 * port reaches the host only through that platform layer.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort
import javax.inject.Inject

class LoginRegionPortImpl @Inject constructor(
    private val loginRegionPlatformPort: LoginRegionPlatformPort
) : LoginRegionPort {
    override fun switchRegion(region: String) {
        loginRegionPlatformPort.switchRegion(region)
    }
}
