/*
 * Covers only the chat time formatter and the font size and review sort getter/setter pairs also
 * declared in ChannelStorePlatformPort.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

interface ChannelStorePreferencesPlatformPort {
    fun formatChatTime(millis: Long): String

    fun getArticleFontSize(): Int

    fun setArticleFontSize(fontSize: Int)

    fun getArticleReviewSort(): String

    fun setArticleReviewSort(sort: String)
}
