/*
 * Holds one transaction record as plain data, with amounts and prices kept as strings and times as
 * Long values.
 */
package com.soltetec.diskpanda.feature.account.api.model

/**
 * Generated equality and copy cover every constructor field, including the mutable addTimeFormat,
 * which starts empty.
 */
data class Transactions(
    val id: String,
    val orderId: String,
    val transactionId: String,
    val packageId: String,
    val family: Int,
    val cancelled: Int,
    val vip: Int,
    val platform: String,
    val after_amount: String,
    val purchaseDate: Long,
    val expiresDate: Long,
    val addTime: Long,
    val amount: String,
    val price: String,
    val currency: String,
    val package_price: String,
    val fromType: String,
    val packageName: String,
    val type: String,
    var addTimeFormat: String = "",
    val channelUser: AccountChannelUser? = null,
    val buyer: AccountChannelUser? = null,
    val continueUrl: String,
    val cancelUrl: String,
    val levelName: String,
)
