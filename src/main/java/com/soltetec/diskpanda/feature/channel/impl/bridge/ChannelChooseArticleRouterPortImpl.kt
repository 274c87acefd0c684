/*
 * Opens the choose-my-article screen by handing ChooseMyArticleNavKey to the given navigator, and
 * ChannelChatRouterPortImpl.openChooseArticle reaches it through its port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChooseArticleRouterPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseMyArticleNavKey
import javax.inject.Inject

internal class ChannelChooseArticleRouterPortImpl @Inject constructor() : ChannelChooseArticleRouterPort {
    override fun open(navigator: Navigator) {
        // The key is used without arguments, so every call navigates with the same key.
        navigator.navigate(ChooseMyArticleNavKey)
    }
}
