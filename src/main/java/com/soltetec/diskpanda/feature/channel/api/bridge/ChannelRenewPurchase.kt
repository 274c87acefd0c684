/*
 * Holds the identifiers of one purchase; orderId alone may be null.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

data class ChannelRenewPurchase(
    val orderId: String?,
    val productId: String,
    val packageName: String,
    val purchaseToken: String
)
