/*
 * Holds one transaction order record as Gson parses it from JSON. Properties with @SerializedName
 * read the snake_case key named there, while unannotated ones such as after_amount and
 * package_price read a key equal to their own name.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

/**
 * The names cross over: JSON key type fills fromType, while income_or_expenses fills type. Money
 * values stay strings and dates are Long. Only channelUser and buyer are nullable.
 */
data class TransactionOrder(
    val id: String,
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("transaction_id")
    val transactionId: String,
    @SerializedName("package_id")
    val packageId: String,
    val family: Int,
    val cancelled: Int,
    val vip: Int,
    val platform: String,
    val after_amount: String,
    @SerializedName("purchase_date")
    val purchaseDate: Long,
    @SerializedName("expires_date")
    val expiresDate: Long,
    @SerializedName("add_time")
    val addTime: Long,
    val amount: String,
    val price: String,
    val currency: String,
    val package_price: String,
    @SerializedName("type")
    val fromType: String,
    @SerializedName("package_name")
    val packageName: String,
    @SerializedName("income_or_expenses")
    val type: String,
    @SerializedName("channel_user")
    val channelUser: ChannelUser? = null,
    @SerializedName("buyer")
    val buyer: ChannelUser? = null,
    @SerializedName("continue")
    val continueUrl: String,
    @SerializedName("cancel")
    val cancelUrl: String,
    @SerializedName("level_name")
    val levelName: String,
)
