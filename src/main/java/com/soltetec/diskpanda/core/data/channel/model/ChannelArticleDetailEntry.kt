/*
 * Pairs a channel user entry with an article entry, and either one may be null.
 */
package com.soltetec.diskpanda.core.data.channel.model

data class ChannelArticleDetailEntry(
    val channelUser: ChannelArticleUserEntry?,
    val article: ChannelArticleEntry?
)
