/*
 * Summarises one period's subscriptions; Gson maps the snake_case JSON keys onto these camelCase
 * properties.
 */
package com.soltetec.diskpanda.core.model

import com.google.gson.annotations.SerializedName

data class ChannelSubCount(
    @SerializedName("channel_count")
    val channelCount: Int,
    @SerializedName("amount_total")
    val amountTotal: Float,
    @SerializedName("user_list")
    val userList: List<ChannelUser>)
