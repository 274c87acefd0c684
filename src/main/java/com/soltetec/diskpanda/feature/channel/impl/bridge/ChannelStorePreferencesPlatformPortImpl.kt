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

    /**
     * Pure delegation; this class holds no state of its own, so every read and write goes straight
     * to the injected ports.
     */
    override fun formatChatTime(millis: Long): String =
        channelChatTimeFormatterPort.formatChatTime(millis)

    override var articleFontSize: Int
        get() = channelArticleSettingsPort.articleFontSize
        set(value) {
            // The value is passed through unchanged; any range check on font size belongs to the
            // settings port.
            channelArticleSettingsPort.articleFontSize = value
        }

    override var articleReviewSort: String
        get() = channelArticleSettingsPort.articleReviewSort
        set(value) {
            channelArticleSettingsPort.articleReviewSort = value
        }
}
