/*
 * Checks a store purchase with the server. invoke puts the purchase token, product id, package
 * name and order id into the parameters built by HttpRequest.post. It hands them to
 * FebCoinOrderDoRequest on the IO dispatcher with no cache mode or key, and returns that request's
 * result.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PurchaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VerifyFebCoinOrderRequest(private val purchase: GooglePurchase) {
    suspend operator fun invoke(): PurchaseResult? {
        val params = HttpRequest.post("google_order_verify")
            .param("token", purchase.purchaseToken)
            .param("product_id", purchase.productId)
            .param("package_name", purchase.packageName)
            .param("order_id", purchase.orderId)
            .params
        return withContext(Dispatchers.IO) {
            FebCoinOrderDoRequest(params, null, null).execute(this)
        }
    }
}
