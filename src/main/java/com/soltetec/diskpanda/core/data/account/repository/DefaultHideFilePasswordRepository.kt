/*
 * Passes hidden-file password actions to the network gateway without changes. Saving and checking
 * return nothing.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.source.HideFilePasswordNetworkGateway
import javax.inject.Inject

class DefaultHideFilePasswordRepository @Inject constructor(
    private val hideFilePasswordNetworkGateway: HideFilePasswordNetworkGateway,
) : HideFilePasswordRepository {
    override suspend fun savePassword(password: String) {
        hideFilePasswordNetworkGateway.savePassword(password)
    }

    override suspend fun checkPassword(password: String) {
        hideFilePasswordNetworkGateway.checkPassword(password)
    }

    /**
     * The returned string comes from the gateway unchanged.
     */
    override suspend fun sendResetEmail(): String = hideFilePasswordNetworkGateway.sendResetEmail()
}
