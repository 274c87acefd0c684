/*
 * Declares the payment operations the app calls: listing space and FebCoin packages, reading pay
 * info and the current plan, buying space with coins, checking renewal, and verifying subscription
 * and one-off orders. Every method suspends, so callers need a coroutine.
 */
package com.soltetec.diskpanda.core.data.payment.repository

import com.soltetec.diskpanda.core.data.payment.model.CurrentPlanEntry
import com.soltetec.diskpanda.core.data.payment.model.FebCoinPackageEntry
import com.soltetec.diskpanda.core.data.payment.model.PayInfoResultEntry
import com.soltetec.diskpanda.core.data.payment.model.PaymentVerifyResultEntry
import com.soltetec.diskpanda.core.data.payment.model.RenewCheckResultEntry
import com.soltetec.diskpanda.core.data.payment.model.SpacePackagesResultEntry

interface PaymentRepository {
    suspend fun loadSpacePackages(): SpacePackagesResultEntry

    suspend fun loadFebCoinPackages(): List<FebCoinPackageEntry>

    suspend fun loadPayInfo(): PayInfoResultEntry

    /**
     * The outcome is only a Boolean, so callers get no failure reason.
     */
    suspend fun purchaseSpaceByCoin(packageId: String): Boolean

    suspend fun getUserCurrentPlan(): CurrentPlanEntry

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
