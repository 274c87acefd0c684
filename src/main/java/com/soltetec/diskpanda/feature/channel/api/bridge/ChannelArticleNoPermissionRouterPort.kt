/*
 * Declares two routes to a no-permission screen for an article: one takes the article's fields
 * separately, the other takes the whole article.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.UserArticle
import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelArticleNoPermissionRouterPort {
    /**
     * Each value is a separate argument, and level and articleLevel are distinct ints.
     */
    fun open(
        navigator: Navigator,
        uid: String,
        channelName: String,
        avatar: String,
        title: String,
        time: Long,
        level: Int,
        articleLevel: Int
    )

    /**
     * fallbackChannelUid is passed alongside the article, and a Context is needed besides the
     * navigator.
     */
    fun openForArticle(
        article: UserArticle,
        fallbackChannelUid: String,
        context: Context,
        navigator: Navigator
    )
}
