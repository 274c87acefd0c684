/*
 * Declares suspending calls that list FebCoinSubPlan plans and Coin packages, and that verify a
 * subscription order from its token, subscription id, package name and order id.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan

interface FebCoinSubNetworkDataSource {
    suspend fun fetchFebCoinSubPlans(): List<FebCoinSubPlan>
    suspend fun fetchFebCoinSubPackages(): List<Coin>
    suspend fun verifyFebCoinSubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String
    )
}
