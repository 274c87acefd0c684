/*
 * Declares the suspending calls for coins, plans, VIP and space packages, coin purchases and order
 * checks. Callers depend only on this interface, and the payment DI module supplies the
 * implementation.
 */
package com.soltetec.diskpanda.core.network.payment.datasource

import com.soltetec.diskpanda.model.Coin
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.core.model.PackageListResponse
import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.model.SpacePackageResponse
import com.soltetec.diskpanda.core.model.UserRenewCheckResponse

/**
 * 支付与订阅相关网络数据源抽象。
 */
interface PaymentNetworkDataSource {
    suspend fun loadFebCoinPackages(): List<Coin>

    suspend fun checkUserRenew(packageId: String): UserRenewCheckResponse

    suspend fun fetchUserCurrentPlan(): CurrentPlan

    suspend fun prefetchPayPageInfo()

    suspend fun fetchVipPackageList(): PackageListResponse

    suspend fun loadSpacePackages(): SpacePackageResponse

    suspend fun purchaseSpaceByCoin(packageId: String)

    /**
     * Takes four same-typed strings in the order token, product id, package name, order id.
     * verifySubOrder differs only in its second argument, so swapped arguments still compile.
     */
    suspend fun verifyGoogleOrder(
        token: String,
        productId: String,
        packageName: String,
        orderId: String,
    ): PurchaseResult

    suspend fun verifySubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String,
    ): PurchaseResult
}
