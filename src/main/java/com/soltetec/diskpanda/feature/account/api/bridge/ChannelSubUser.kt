/*
 * One subscription row, used by paged and summary lists; every field has a default, with amount
 * "0" and auto false.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class ChannelSubUser(
    val uid: String = "",
    val channelId: String = "",
    val avatar: String = "",
    val username: String = "",
    val channelName: String = "",
    val channelDesc: String = "",
    val levelName: String = "",
    val amount: String = "0",
    val subscribeType: String = "",
    val auto: Boolean = false,
    val time: String = ""
)
