/*
 * Declares network calls matching FebCoinSubRepository: verify a subscription order with an
 * optional orderId, and fetch plans and coin packages.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan

interface FebCoinSubNetworkGateway {
    suspend fun verifyFebCoinSubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String?
    ): Boolean

    suspend fun fetchFebCoinSubPlans(): List<FebCoinSubPlan>
    suspend fun fetchFebCoinSubPackages(): List<Coin>
}
