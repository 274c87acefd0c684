/*
 * Carries one purchase record, and every field has a default, so an entry can be built from any
 * subset of values.
 */
package com.soltetec.diskpanda.core.model

data class GooglePurchaseEntry(
    val orderId: String? = null,
    val packageName: String? = null,
    val productId: String? = null,
    val purchaseTime: Long = 0,
    val purchaseState: Int = 0,
    val purchaseToken: String? = null,
    val acknowledged: Boolean = false,
    val autoRenewing: Boolean = false,
    val quantity: Int = 0,
)
