/*
 * Adapts the account network data source to the data layer's gateway interface. Each override
 * forwards its arguments unchanged to the matching data-source call and returns that call's
 * result. Every call runs inside withContext(Dispatchers.IO), so callers on any dispatcher suspend
 * instead of blocking, and any exception from the data source reaches the caller.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.MyAccountNetworkGateway
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

class MyAccountNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: MyAccountNetworkDataSource
) : MyAccountNetworkGateway {
    override suspend fun fetchAuthToken(): String =
        withContext(Dispatchers.IO) { networkDataSource.fetchAuthToken() }

    override suspend fun triggerRescanFiles() {
        withContext(Dispatchers.IO) { networkDataSource.triggerRescanFiles() }
    }

    override suspend fun fetchRescanQueueStatus(): Int =
        withContext(Dispatchers.IO) { networkDataSource.fetchRescanQueueStatus() }

    override suspend fun updateUsername(username: String) {
        withContext(Dispatchers.IO) { networkDataSource.updateUsername(username) }
    }

    /**
     * The returned string comes straight from the data source. The file is only passed along and
     * is not read or checked here.
     */
    override suspend fun uploadAvatar(file: File): String =
        withContext(Dispatchers.IO) { networkDataSource.uploadAvatar(file) }
}
