/*
 * Adapts PaymentRepository's Google Play Billing purchases to the payment feature's DTO types and
 * forwards billing commands to the repository unchanged. The three flows map each Purchase into
 * GooglePurchaseDto values. verifyFlow also caches the latest purchase in activePurchase, and
 * handleConsumablePurchasesAsync later hands that purchase back to the repository. So verifyFlow
 * must be collected and must emit before consumption is requested. The connection call wraps the
 * caller's loading lambdas into a LoadView.
 */
package com.soltetec.diskpanda.runtime

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.Purchase
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPlatformPort
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseDto
import com.soltetec.diskpanda.model.toGooglePurchaseDto
import com.soltetec.diskpanda.view.activity.payment.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AppPaymentBillingPlatformPort @Inject constructor(
    private val paymentRepository: PaymentRepository,
) : PaymentBillingPlatformPort {

    // Last purchase received on the verify flow; consumed later on request.
    private var activePurchase: Purchase? = null

    /**
     * Each read of this getter builds a new mapped flow over the repository flow, and a null
     * purchase stays null.
     */
    override val subFlow: Flow<GooglePurchaseDto?>
        get() = paymentRepository.subFlow.map { purchase ->
            purchase?.toGooglePurchaseDto()
        }

    override val consumeFlow: Flow<Pair<GooglePurchaseDto, String>?>
        get() = paymentRepository.consumeFlow.map { pair ->
            val purchase = pair?.first ?: return@map null
            // A null second element becomes an empty string through orEmpty, not the text "null".
            Pair(purchase.toGooglePurchaseDto(), pair?.second?.toString().orEmpty())
        }

    override val verifyFlow: Flow<Pair<GooglePurchaseDto, PurchaseDto>?>
        get() = paymentRepository.verifyFlow.map { purchase ->
            purchase?.let {
                // This is set only while something collects verifyFlow, and each new emission
                // replaces the cached purchase.
                activePurchase = it
                // The first element is fastjson's parse of the raw purchase JSON. The second keeps
                // that same raw JSON together with its signature, unparsed.
                Pair(
                    JSON.parseObject(it.originalJson, GooglePurchaseDto::class.java),
                    PurchaseDto(it.originalJson, it.signature),
                )
            }
        }

    override fun launchBillingFlow(
        activity: Activity,
        productId: String,
        sub: Boolean,
        oldSub: String?,
        oldToken: String?,
        loading: Boolean,
    ) {
        paymentRepository.launchBillingFlow(
            activity,
            productId,
            sub,
            oldSub,
            oldToken,
            loading,
        )
    }

    override fun handleConsumablePurchasesAsync(purchaseDto: PurchaseDto) {
        // Acts on the Purchase last cached by verifyFlow. If verifyFlow has not yet emitted a
        // purchase, nothing happens.
        activePurchase?.let(paymentRepository::handleConsumablePurchasesAsync)
    }

    override fun instantiateAndConnectToPlayBillingService(
        showLoading: () -> Unit,
        hideLoading: () -> Unit,
    ) {
        paymentRepository.instantiateAndConnectToPlayBillingService(billingLoadView(showLoading, hideLoading))
    }

    override fun endConnection() {
        paymentRepository.endConnection()
    }

    override fun queryAcknowledgeSubPurchases() {
        paymentRepository.queryAcknowledgeSubPurchases()
    }
}

/**
 * Builds a LoadView whose small loading indicator calls the given lambdas, skipping null ones. The
 * full-page loading and error methods do nothing.
 */
private fun billingLoadView(
    showLoading: (() -> Unit)?,
    hideLoading: (() -> Unit)?,
): LoadView {
    return object : LoadView {
        override fun showLoadingView() {
            showLoading?.invoke()
        }

        override fun hideLoadingView() {
            hideLoading?.invoke()
        }

        override fun hideLoadingPage() = Unit

        override fun showErrorPage() = Unit

        override fun showLoadingPage() = Unit
    }
}
