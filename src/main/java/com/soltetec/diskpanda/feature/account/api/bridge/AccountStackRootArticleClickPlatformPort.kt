/*
 * Article click callbacks for the notification and follow lists, implemented by the platform.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

interface AccountStackRootArticleClickPlatformPort {
    /** 通知列表中的文章点击。 */
    fun onNotificationArticleClick(navigator: Navigator, context: Context, articleId: String, originalArticle: Any)

    /**
     * Receives the clicked article together with the follow-list user item.
     */
    fun onFollowArticleClick(
        context: Context,
        navigator: Navigator,
        articleItem: UserArticleItem,
        followUserItem: FollowUserItem,
    )
}
