/*
 * Queries a subscription order by putting the purchase's token, product id, package name and order
 * id into google_sub_order_query parameters. It then hands them to doRequestPurchase on the IO
 * dispatcher.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PurchaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GooglePurchase.verifySubFebCoinQuery(): PurchaseResult? {
    return HttpRequest.post("google_sub_order_query").apply {
        this.param("token", purchaseToken)
        this.param("subscription_id", productId)
        this.param("package_name", packageName)
        this.param("order_id", orderId)
    }.params
        .run {
            return withContext(Dispatchers.IO) {
                // Passing null for both cache arguments means no cache is set. The builder's
                // params map is then extended in place with the shared fields.
                doRequestPurchase(this@run, null, null)
            }
        }
}
