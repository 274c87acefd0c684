/*
 * Immutable channel message whose identity and text fields are nullable, with non-null type, time
 * and size values and optional nested link or article entries.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelMessageEntry(
    val id: String?,
    val fromUid: String?,
    val channelId: String?,
    val toUid: String?,
    val message: String?,
    val avatar: String?,
    val username: String?,
    val messageType: Int,
    val addTime: Long,
    val width: Int,
    val height: Int,
    val linkInfo: ChannelMessageLinkEntry?,
    val article: ChannelArticleEditEntry?,
)
