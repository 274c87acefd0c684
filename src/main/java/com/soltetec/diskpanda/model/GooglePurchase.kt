package com.soltetec.diskpanda.model

/**
 * A store purchase as the app keeps it after parsing the store's receipt; the fields match
 * GooglePurchaseEntry, and absent values read as null, zero or false.
 */
data class GooglePurchase(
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
