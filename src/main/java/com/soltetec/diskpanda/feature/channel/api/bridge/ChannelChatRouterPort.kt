/*
 * Routes from chat to the article chooser and to a restricted-article hint for a given article.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import android.app.Activity
import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelChatRouterPort {
    fun openChooseArticle(navigator: Navigator)
    fun openRestrictedArticleHint(activity: Activity, navigator: Navigator, articleDto: UserArticleDto)
}
