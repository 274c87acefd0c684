package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.source.FebCoinSubNetworkGateway
import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.core.model.FebCoinSubPlan
import javax.inject.Inject

/**
 * EN: Default repository implementation for FebCoin subscription packages/plans.
 * ZH: FebCoin 订阅套餐/方案默认仓库实现。
 */
class DefaultFebCoinSubRepository @Inject constructor(
    private val febCoinSubNetworkGateway: FebCoinSubNetworkGateway
) : FebCoinSubRepository {

    /**
     * EN: Get FebCoin subscription packages.
     * ZH: 获取 FebCoin 订阅套餐列表。
     *
     * @return EN: packages. ZH: 套餐列表。
     */
    override suspend fun getFebCoinSubPackages(): List<Coin> {
        // Packages and plans are fetched by separate calls, so the two lists can disagree if the
        // server changes between them.
        return febCoinSubNetworkGateway.fetchFebCoinSubPackages()
    }

    /**
     * EN: Get FebCoin subscription plans.
     * ZH: 获取 FebCoin 订阅方案列表。
     *
     * @return EN: plans. ZH: 方案列表。
     */
    override suspend fun getFebCoinSubPlans(): List<FebCoinSubPlan> {
        return febCoinSubNetworkGateway.fetchFebCoinSubPlans()
    }

    /**
     * Returns the gateway's verdict directly; a false result and a thrown error are separate
     * outcomes for the caller.
     */
    override suspend fun verifyFebCoinSubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String?
    ): Boolean {
        // The four strings are passed by position, so their order must match the gateway signature
        // exactly.
        return febCoinSubNetworkGateway.verifyFebCoinSubOrder(token, subscriptionId, packageName, orderId)
    }
}
