/*
 * Sends the password check, the password save and the reset-email request to the network data
 * source, each inside withContext(Dispatchers.IO). This keeps the calling thread from blocking,
 * and results and exceptions pass through unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.HideFilePasswordNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.HideFilePasswordNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class HideFilePasswordNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: HideFilePasswordNetworkDataSource,
) : HideFilePasswordNetworkGateway {
    override suspend fun checkPassword(password: String) = withContext(Dispatchers.IO) {
        networkDataSource.checkPassword(password)
    }

    override suspend fun savePassword(password: String) = withContext(Dispatchers.IO) {
        networkDataSource.savePassword(password)
    }

    /**
     * Only this method declares its return type, String. The other two take theirs from the data
     * source by inference.
     */
    override suspend fun sendResetEmail(): String = withContext(Dispatchers.IO) {
        networkDataSource.sendResetEmail()
    }
}
