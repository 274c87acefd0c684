/*
 * Implements the public LoginSessionPort by delegating each of its three calls directly to
 * LoginSessionPlatformPort, adding no logic, caching or error handling. Session setup, login
 * checks and profile refresh therefore behave exactly as the platform port defines them.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionUser
import javax.inject.Inject

class LoginSessionPortImpl @Inject constructor(
    private val loginSessionPlatformPort: LoginSessionPlatformPort
) : LoginSessionPort {
    override suspend fun establishSession(user: LoginSessionUser) {
        loginSessionPlatformPort.establishSession(user)
    }

    override fun isLoggedIn(): Boolean = loginSessionPlatformPort.isLoggedIn()

    override suspend fun refreshUserProfile() {
        loginSessionPlatformPort.refreshUserProfile()
    }
}
