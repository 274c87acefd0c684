/*
 * Holds one immutable record: amounts and prices are strings, the three times are Long values,
 * family, cancelled and vip are Int, and only the two TransactionChannelUserEntry references may
 * be null.
 */
package com.soltetec.diskpanda.core.data.account.model

/**
 * As a data class, two entries are equal only when every property matches, nested entries
 * included; since all properties are val, use copy() to derive a changed entry.
 */
data class TransactionEntry(
    val id: String,
    val orderId: String,
    val transactionId: String,
    val packageId: String,
    val family: Int,
    val cancelled: Int,
    val vip: Int,
    val platform: String,
    val afterAmount: String,
    val purchaseDate: Long,
    val expiresDate: Long,
    val addTime: Long,
    val amount: String,
    val price: String,
    val currency: String,
    val packagePrice: String,
    val fromType: String,
    val packageName: String,
    val type: String,
    val channelUser: TransactionChannelUserEntry?,
    val buyer: TransactionChannelUserEntry?,
    val continueUrl: String,
    val cancelUrl: String,
    val levelName: String,
)
