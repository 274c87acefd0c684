/*
 * Forwards every AddAccountLoginRuntimePort call unchanged to the injected
 * AddAccountLoginPlatformPort, so the store's add-account login reaches the platform
 * implementation through this layer.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.model.AddAccountLoginUser
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginRuntimePort
import javax.inject.Inject

class AddAccountLoginRuntimePortImpl @Inject constructor(
    private val addAccountLoginPlatformPort: AddAccountLoginPlatformPort
) : AddAccountLoginRuntimePort {
    override fun getCountryLabelFlow() = addAccountLoginPlatformPort.getCountryLabelFlow()
    override fun getLoginSuccessFlow() = addAccountLoginPlatformPort.getLoginSuccessFlow()

    /**
     * Exceptions from the platform's completeLogin, including any carrying suppressed rollback
     * errors, reach the caller unchanged.
     */
    override suspend fun completeLogin(user: AddAccountLoginUser) {
        addAccountLoginPlatformPort.completeLogin(user)
    }

    override fun firebasePushToken(): String {
        return addAccountLoginPlatformPort.firebasePushToken()
    }

    override fun resolveCountryCode(): String {
        return addAccountLoginPlatformPort.resolveCountryCode()
    }

    override suspend fun switchTestRegion(): String {
        return addAccountLoginPlatformPort.switchTestRegion()
    }
}
