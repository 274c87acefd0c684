/*
 * Forwards each runtime-port call unchanged to the injected AccountManagerPlatformPort, so
 * observation, switching and removal keep that port's dispatching and exceptions.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerRuntimePort
import kotlinx.coroutines.flow.Flow
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerSessionData
import javax.inject.Inject

class AccountManagerRuntimePortImpl @Inject constructor(
    private val accountManagerPlatformPort: AccountManagerPlatformPort,
) : AccountManagerRuntimePort {

    override fun observeSessionData(): Flow<AccountManagerSessionData> {
        // Nothing is cached or shared here, so each collector subscribes to the platform port's
        // flow directly.
        return accountManagerPlatformPort.observeSessionData()
    }

    override suspend fun switchAccount(uid: String) {
        accountManagerPlatformPort.switchAccount(uid)
    }

    override suspend fun removeAccount(uid: String) {
        accountManagerPlatformPort.removeAccount(uid)
    }
}
