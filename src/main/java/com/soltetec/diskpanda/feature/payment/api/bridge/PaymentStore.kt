/*
 * Gathers the user, server and billing sides of payment into one interface. Suspend functions
 * verify Google purchases, check renewals and load plans, packages and pay info. Non-suspend
 * callbacks report VIP, coin and general payment success, while isVip and coinBalance are plain
 * reads. The billing members repeat those of PaymentBillingPort, with the same flow types and
 * default arguments.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.feature.payment.api.model.CurrentPlanDto
import com.soltetec.diskpanda.feature.payment.api.model.FebCoinPackageDto
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PayInfoResultDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import com.soltetec.diskpanda.feature.payment.api.model.RenewCheckResultDto
import com.soltetec.diskpanda.feature.payment.api.model.SpacePackagesResultDto
import kotlinx.coroutines.flow.Flow

interface PaymentStore {
    fun loadUserInfo()
    /**
     * These suspend calls return nullable DTOs, so each caller must handle a null result;
     * purchaseSpaceByCoin reports a Boolean instead.
     */
    suspend fun verifySubOrder(purchase: GooglePurchaseDto): PurchaseResultDto?
    suspend fun verifyGoogleOrder(googlePurchase: GooglePurchaseDto): PurchaseResultDto?

    suspend fun checkUserRenew(packageId: String): RenewCheckResultDto?

    // 获取当前计划
    suspend fun getUserCurrentPlan(): CurrentPlanDto?
    suspend fun loadSpacePackages(): SpacePackagesResultDto?
    suspend fun loadFebCoinPackages(): List<FebCoinPackageDto>?
    suspend fun loadPayInfo(): PayInfoResultDto?
    suspend fun purchaseSpaceByCoin(packageId: String): Boolean
    fun onVipPaymentSuccess()
    fun onCoinPaySuccess()
    fun onPaymentSuccess()
    /**
     * Synchronous reads, unlike the suspend loaders above.
     */
    fun isVip(): Boolean
    val coinBalance: Double
    val verifyFlow: Flow<Pair<GooglePurchaseDto, PurchaseDto>?>
    val subFlow: Flow<GooglePurchaseDto?>
    val consumeFlow: Flow<Pair<GooglePurchaseDto, String>?>
    /**
     * Pairs an avatar with a username, and either side may be null.
     */
    val avatarAndUsernameFlow: Flow<Pair<String?, String?>>

    /**
     * Same parameters and defaults as the billing ports: only activity, productId and sub are
     * required.
     */
    fun launchBillingFlow(
        activity: Activity,
        productId: String,
        sub: Boolean,
        oldSub: String? = null,
        oldToken: String? = null,
        loading: Boolean = true
    )

    fun instantiateAndConnectToPlayBillingService(showLoading: () -> Unit = {}, hideLoading: () -> Unit = {})

    fun queryAcknowledgeSubPurchases()

    fun handleConsumablePurchasesAsync(purchaseDto: PurchaseDto)

    fun endConnection()
}
