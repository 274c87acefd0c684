/*
 * Declares suspend calls to verify a subscription order, with a Boolean result and an optional
 * orderId, and to load subscription plans and coin packages.
 */
package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan

interface FebCoinSubRepository {
    suspend fun verifyFebCoinSubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String?
    ): Boolean
    suspend fun getFebCoinSubPlans(): List<FebCoinSubPlan>
    suspend fun getFebCoinSubPackages(): List<Coin>
}
