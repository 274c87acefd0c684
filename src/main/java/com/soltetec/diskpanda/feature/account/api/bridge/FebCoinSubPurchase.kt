/*
 * Identifies one subscription purchase; only orderId may be null.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class FebCoinSubPurchase(
    val orderId: String?,
    val productId: String,
    val packageName: String,
    val purchaseToken: String
)
