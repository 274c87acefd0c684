/*
 * Serializable purchase record; orderId and quantity may be null, while productId, packageName and
 * purchaseToken are required.
 */
package com.soltetec.diskpanda.feature.payment.api.model

import java.io.Serializable

data class GooglePurchaseDto (
    val orderId :String?,
    val productId: String,
    val packageName: String,
    val purchaseToken: String,
    val quantity :Int?,
): Serializable
