package com.soltetec.diskpanda.feature.channel.api.bridge

/**
 * Article detail with the channel user that owns it; either part is null when the server sent none.
 */
data class ChannelArticleDetail(
    val channelUser: ChannelUserItem?,
    val article: ChannelArticleItem?,
)
