/*
 * Adapts the payment module's billing port to the account feature's subscription billing
 * interface: connect ties the billing connection to an optional loading view, purchases are
 * launched by product id, and subscription purchases are re-emitted in the account feature's own
 * type.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubBillingPort
import com.soltetec.diskpanda.feature.account.api.bridge.FebCoinSubPurchase
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FebCoinSubBillingPortImpl @Inject constructor(
    private val paymentBillingPort: PaymentBillingPort,
) : FebCoinSubBillingPort {

    /**
     * A null orderId becomes an empty string, and the other fields are copied across in
     * constructor order.
     */
    private fun GooglePurchaseDto.toFebCoinSubPurchase(): FebCoinSubPurchase = FebCoinSubPurchase(
        orderId.orEmpty(),
        productId,
        packageName,
        purchaseToken,
    )

    override fun connect(loadView: Any) {
        // A loadView that is not a LoadView gives null, so the connection is still made but no
        // loading UI is shown.
        val view = loadView as? LoadView
        paymentBillingPort.instantiateAndConnectToPlayBillingService(
            { view?.showLoadingView() },
            { view?.hideLoadingView() },
        )
    }

    override fun disconnect() {
        paymentBillingPort.endConnection()
    }

    override fun launchBilling(activity: Activity, productId: String) {
        paymentBillingPort.launchBillingFlow(activity, productId, true)
    }

    /**
     * A null from subFlow passes through as null.
     */
    override fun subPurchaseFlow(): Flow<FebCoinSubPurchase?> =
        paymentBillingPort.subFlow.map { it?.toFebCoinSubPurchase() }
}
