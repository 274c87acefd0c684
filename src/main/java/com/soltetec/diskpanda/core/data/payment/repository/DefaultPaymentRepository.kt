/*
 * Implements PaymentRepository by forwarding every call unchanged to the injected
 * PaymentNetworkGateway, so all results, failures and suspensions come straight from the gateway.
 * The gateway is the only state it holds, and no call depends on another having run first. Two
 * methods change name on the way: loadPayInfo calls fetchPayInfo, and getUserCurrentPlan calls
 * fetchUserCurrentPlan.
 */
package com.soltetec.diskpanda.core.data.payment.repository

import com.soltetec.diskpanda.core.data.payment.model.CurrentPlanEntry
import com.soltetec.diskpanda.core.data.payment.model.FebCoinPackageEntry
import com.soltetec.diskpanda.core.data.payment.model.PayInfoResultEntry
import com.soltetec.diskpanda.core.data.payment.model.PaymentVerifyResultEntry
import com.soltetec.diskpanda.core.data.payment.model.RenewCheckResultEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackagesResultEntry
import com.soltetec.diskpanda.core.data.payment.source.PaymentNetworkGateway
import javax.inject.Inject

/**
 * The repository adds no caching, retries or mapping of its own, so any change in behaviour
 * belongs in the gateway.
 */
class DefaultPaymentRepository @Inject constructor(
    private val paymentNetworkGateway: PaymentNetworkGateway,
) : PaymentRepository {
    override suspend fun loadSpacePackages(): SpacePackagesResultEntry =
        paymentNetworkGateway.loadSpacePackages()

    override suspend fun loadFebCoinPackages(): List<FebCoinPackageEntry> =
        paymentNetworkGateway.loadFebCoinPackages()

    override suspend fun loadPayInfo(): PayInfoResultEntry =
        paymentNetworkGateway.fetchPayInfo()

    override suspend fun purchaseSpaceByCoin(packageId: String): Boolean =
        paymentNetworkGateway.purchaseSpaceByCoin(packageId)

    override suspend fun getUserCurrentPlan(): CurrentPlanEntry =
        paymentNetworkGateway.fetchUserCurrentPlan()

    override suspend fun checkUserRenew(packageId: String): RenewCheckResultEntry =
        paymentNetworkGateway.checkUserRenew(packageId)

    /**
     * Named arguments keep the four String parameters from being silently swapped if either
     * signature is reordered.
     */
    override suspend fun verifySubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String,
    ): PaymentVerifyResultEntry =
        paymentNetworkGateway.verifySubOrder(
            token = token,
            subscriptionId = subscriptionId,
            packageName = packageName,
            orderId = orderId,
        )

    /**
     * Same forwarding as verifySubOrder, but it passes productId where that method passes
     * subscriptionId.
     */
    override suspend fun verifyGoogleOrder(
        token: String,
        productId: String,
        packageName: String,
        orderId: String,
    ): PaymentVerifyResultEntry =
        paymentNetworkGateway.verifyGoogleOrder(
            token = token,
            productId = productId,
            packageName = packageName,
            orderId = orderId,
        )
}
