/*
 * Declares the network calls behind the payment repository. DefaultPaymentRepository maps its
 * methods one-to-one onto these, so the signatures and result types here must stay in step with
 * PaymentRepository. Only two names differ: fetchPayInfo and fetchUserCurrentPlan.
 */
package com.soltetec.diskpanda.core.data.payment.source

import com.soltetec.diskpanda.core.data.payment.model.CurrentPlanEntry
import com.soltetec.diskpanda.core.data.payment.model.FebCoinPackageEntry
import com.soltetec.diskpanda.core.data.payment.model.PayInfoResultEntry
import com.soltetec.diskpanda.core.data.payment.model.PaymentVerifyResultEntry
import com.soltetec.diskpanda.core.data.payment.model.RenewCheckResultEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackagesResultEntry

interface PaymentNetworkGateway {
    suspend fun loadSpacePackages(): SpacePackagesResultEntry

    suspend fun loadFebCoinPackages(): List<FebCoinPackageEntry>

    suspend fun fetchPayInfo(): PayInfoResultEntry

    /**
     * The coin purchase reports only success or failure as a Boolean.
     */
    suspend fun purchaseSpaceByCoin(packageId: String): Boolean

    suspend fun fetchUserCurrentPlan(): CurrentPlanEntry

    suspend fun checkUserRenew(packageId: String): RenewCheckResultEntry

    suspend fun verifySubOrder(
        token: String,
        subscriptionId: String,
        packageName: String,
        orderId: String,
    ): PaymentVerifyResultEntry

    suspend fun verifyGoogleOrder(
        token: String,
        productId: String,
        packageName: String,
        orderId: String,
    ): PaymentVerifyResultEntry
}
