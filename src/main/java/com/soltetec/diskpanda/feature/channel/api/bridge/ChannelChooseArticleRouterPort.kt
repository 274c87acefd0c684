/*
 * Opens the article-choosing screen through the given Navigator.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator

interface ChannelChooseArticleRouterPort {
    fun open(navigator: Navigator)
}
