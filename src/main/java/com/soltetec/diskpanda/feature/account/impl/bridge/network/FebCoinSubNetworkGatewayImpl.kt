/*
 * Exposes the FebCoin subscription data source through FebCoinSubNetworkGateway and runs each
 * request on Dispatchers.IO. Plan and package lists come back exactly as the data source returns
 * them.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import com.soltetec.diskpanda.core.data.account.source.FebCoinSubNetworkGateway
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import com.soltetec.diskpanda.core.network.account.datasource.FebCoinSubNetworkDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FebCoinSubNetworkGatewayImpl @Inject constructor(
    private val networkDataSource: FebCoinSubNetworkDataSource
) : FebCoinSubNetworkGateway {
    override suspend fun fetchFebCoinSubPlans(): List<FebCoinSubPlan> = withContext(Dispatchers.IO) {
        networkDataSource.fetchFebCoinSubPlans()
    }

    override suspend fun fetchFebCoinSubPackages(): List<Coin> = withContext(Dispatchers.IO) {
        networkDataSource.fetchFebCoinSubPackages()
    }

    override suspend fun verifyFebCoinSubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String?
    ): Boolean = withContext(Dispatchers.IO) {
        // A null orderId is sent as an empty string.
        networkDataSource.verifyFebCoinSubOrder(token, subscriptionId, packageName, orderId.orEmpty())
        // The result is true whenever the data source call returns; a failure comes out as an
        // exception, never as false.
        true
    }
}
