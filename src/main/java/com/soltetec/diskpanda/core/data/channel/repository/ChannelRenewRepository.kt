/*
 * Declares the suspending renew operations: loading package data, checking a channel join, and
 * subscribing with a level, a period and a confirm flag.
 */
package com.soltetec.diskpanda.core.data.channel.repository

interface ChannelRenewRepository {
    suspend fun loadPackageData(): ChannelRenewPackageData

    suspend fun checkJoinChannel(
        channelUid: String,
        level: Int,
        period: String,
    )

    suspend fun subscribeChannel(
        channelUid: String,
        level: Int,
        confirm: Int,
        period: String,
    )
}
