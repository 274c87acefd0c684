/*
 * Posts a Google subscription purchase's token, product id as subscription_id, package name and
 * order id to google_sub_order_query on Dispatchers.IO, and returns the PurchaseResult.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.GooglePurchase
import com.soltetec.diskpanda.model.PurchaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun verifySubFebCoinOrderRequest(
    purchase: GooglePurchase,
): PurchaseResult {
    return HttpRequest.post("google_sub_order_query")
        .param("token", purchase.purchaseToken)
        .param("subscription_id", purchase.productId)
        .param("package_name", purchase.packageName)
        .param("order_id", purchase.orderId)
        .params.let {
            return@let withContext(Dispatchers.IO) {
                doRequest(it, null, null)
            }
        }
}
