/*
 * Adapts the channel preference port onto a settings port and a chat-time formatter port while
 * keeping no state of its own. Each read therefore reflects whatever the settings port currently
 * holds. Only the review sort reshapes a value, turning a missing setting into a string.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelArticleSettingsPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatTimeFormatterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStorePreferencesPlatformPort
import javax.inject.Inject

/**
 * Channel 偏好/时间格式端口的实现。
 *
 * 文章字号与评论排序委托给 [ChannelArticleSettingsPort]；聊天时间格式委托给 [ChannelChatTimeFormatterPort]。
 */
internal class ChannelStorePreferencesPlatformPortImpl @Inject constructor(
    private val channelArticleSettingsPort: ChannelArticleSettingsPort,
    private val channelChatTimeFormatterPort: ChannelChatTimeFormatterPort,
) : ChannelStorePreferencesPlatformPort {

    override fun formatChatTime(millis: Long): String =
        channelChatTimeFormatterPort.formatChatTime(millis)

    override fun getArticleFontSize(): Int = channelArticleSettingsPort.articleFontSize

    override fun setArticleFontSize(fontSize: Int) {
        // The value is stored unchanged; no range check happens here.
        channelArticleSettingsPort.articleFontSize = fontSize
    }

    // No stored sort reads as an empty string.
    override fun getArticleReviewSort(): String = channelArticleSettingsPort.articleReviewSort.orEmpty()

    override fun setArticleReviewSort(sort: String) {
        // An empty string is stored as given, and it reads back the same as a never-set sort.
        channelArticleSettingsPort.articleReviewSort = sort
    }
}
