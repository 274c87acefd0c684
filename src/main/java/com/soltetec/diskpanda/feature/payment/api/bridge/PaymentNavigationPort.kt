/*
 * Declares entry points that show payment UI from a Context: a purchase result, the pay dialog and
 * the space payment dialog. Every navigator parameter defaults to null.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.navigation.Navigator

interface PaymentNavigationPort {
    fun showPaymentResult(
        context: Context,
        purchaseResult: PurchaseResult,
        navigator: Navigator? = null,
    )

    /**
     * fromPlayer defaults to false.
     */
    fun showPayDialog(
        context: Context,
        fromPlayer: Boolean = false,
        navigator: Navigator? = null,
    )

    fun showSpacePaymentDialog(
        context: Context,
        navigator: Navigator? = null,
    )
}
