/*
 * Adapts the channel renewal billing contract onto the payment module's billing port. Connection
 * setup, teardown and purchase launches are forwarded unchanged, including the loading callbacks
 * and the subscription and loading flags. The two purchase flows are re-mapped from payment
 * records into channel renewal purchases, so channel code never handles payment types.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewBillingPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewPurchase
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ChannelRenewBillingPortImpl @Inject constructor(
    private val paymentBillingPort: PaymentBillingPort,
) : ChannelRenewBillingPort {
    override fun connect(showLoading: () -> Unit, hideLoading: () -> Unit) {
        paymentBillingPort.instantiateAndConnectToPlayBillingService(showLoading, hideLoading)
    }

    override fun endConnection() {
        paymentBillingPort.endConnection()
    }

    override fun launchBillingFlow(activity: Activity, productId: String, sub: Boolean, loading: Boolean) {
        paymentBillingPort.launchBillingFlow(activity, productId, sub = sub, loading = loading)
    }

    /**
     * A null emission from the subscription flow is passed through as null rather than being
     * filtered out.
     */
    override fun subPurchaseFlow(): Flow<ChannelRenewPurchase?> = paymentBillingPort.subFlow.map { it?.toRenewPurchase() }

    /**
     * The consume flow emits a pair-like value whose first component holds the purchase. Either a
     * null value or a null first component maps to null.
     */
    override fun consumePurchaseFlow(): Flow<ChannelRenewPurchase?> = paymentBillingPort.consumeFlow.map { it?.first?.toRenewPurchase() }

    /**
     * Only order id, product id, package name and purchase token are copied. Any other data on the
     * payment record is not carried over.
     */
    private fun GooglePurchaseDto.toRenewPurchase() = ChannelRenewPurchase(
        orderId = orderId,
        productId = productId,
        packageName = packageName,
        purchaseToken = purchaseToken,
    )
}
