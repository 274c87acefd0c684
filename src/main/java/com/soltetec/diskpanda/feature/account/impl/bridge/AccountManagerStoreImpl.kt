/*
 * Exposes the account-manager runtime port as the store. The session flow is the port's
 * observeSessionData flow, taken once at construction, and switch and remove pass the uid straight
 * through without checks.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerSessionData
import com.soltetec.diskpanda.feature.account.api.bridge.AccountManagerStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class AccountManagerStoreImpl @Inject constructor(
    private val accountManagerRuntimePort: AccountManagerRuntimePort,
) : AccountManagerStore {
    override val sessionDataFlow: Flow<AccountManagerSessionData> =
        accountManagerRuntimePort.observeSessionData()

    override suspend fun switchAccount(uid: String) {
        accountManagerRuntimePort.switchAccount(uid)
    }

    override suspend fun removeAccount(uid: String) {
        accountManagerRuntimePort.removeAccount(uid)
    }
}
