/*
 * Mirrors PaymentBillingPlatformPort member for member, with the same flow types and default
 * arguments. Callers can therefore depend on either contract with the same calls.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto
import kotlinx.coroutines.flow.Flow

interface PaymentBillingPort {
    val verifyFlow: Flow<Pair<GooglePurchaseDto, PurchaseDto>?>
    val subFlow: Flow<GooglePurchaseDto?>
    val consumeFlow: Flow<Pair<GooglePurchaseDto, String>?>
    fun launchBillingFlow(
        activity: Activity,
        productId: String,
        sub: Boolean,
        oldSub: String? = null,
        oldToken: String? = null,
        loading: Boolean = true
    )

    /**
     * Both callbacks default to no-ops, so a caller may leave out loading feedback entirely.
     */
    fun instantiateAndConnectToPlayBillingService(showLoading: () -> Unit = {}, hideLoading: () -> Unit = {})

    fun queryAcknowledgeSubPurchases()

    fun handleConsumablePurchasesAsync(purchaseDto: PurchaseDto)

    fun endConnection()
}
