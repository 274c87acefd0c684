/*
 * Supplies platform pieces for chat navigation: the title and message text for a
 * restricted-article hint, and a runner for the join-channel task.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context

interface ChannelChatNavigationPlatformPort {
    data class RestrictedArticleHintCopy(
        val title: String,
        val message: String,
    )

    fun restrictedArticleHintCopy(
        context: Context,
        subscriberLevel: Int,
        level: Int,
    ): RestrictedArticleHintCopy

    /**
     * block is a suspend lambda, so the implementation decides how and where it runs.
     */
    fun runJoinChannelTask(context: Context, block: suspend () -> Unit)
}
