/*
 * Opens the payment dialogs and the payment result screen by turning each request into a
 * navigation key. Each method uses the caller's Navigator when one is given. Otherwise it routes
 * the key through the shell navigation host with the supplied context. Either way, the same key
 * reaches whichever navigation stack is used.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import com.soltetec.diskpanda.core.model.PurchaseResult
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.navigation.navigateTo
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentNavigationPort
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.PaymentResultNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.SpacePaymentDialogNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.toPaymentResultNavKey
import javax.inject.Inject

class AppPaymentNavigationPort @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : PaymentNavigationPort {

    override fun showPayDialog(context: Context, fromPlayer: Boolean, navigator: Navigator?) {
        // fromPlayer travels inside the key, so the dialog receives it on both paths.
        val key = PayDialogNavKey(fromPlayer)
        if (navigator != null) {
            navigator.navigate(key)
        } else if (context != null) {
            shellNavigationHostPort.navigateTo(context, key)
        }
    }

    override fun showSpacePaymentDialog(context: Context, navigator: Navigator?) {
        if (navigator != null) {
            // SpacePaymentDialogNavKey is a single object, so both paths push the same key with no
            // arguments.
            navigator.navigate(SpacePaymentDialogNavKey)
        } else if (context != null) {
            shellNavigationHostPort.navigateTo(context, SpacePaymentDialogNavKey)
        }
    }

    override fun showPaymentResult(
        context: Context,
        purchaseResult: PurchaseResult,
        navigator: Navigator?,
    ) {
        if (context == null) return
        // The PurchaseResult is converted into its result key before the route is chosen, so both
        // paths show the same outcome.
        val key: PaymentResultNavKey = purchaseResult.toPaymentResultNavKey()
        if (navigator != null) {
            navigator.navigate(key)
        } else {
            shellNavigationHostPort.navigateTo(context, key)
        }
    }
}
