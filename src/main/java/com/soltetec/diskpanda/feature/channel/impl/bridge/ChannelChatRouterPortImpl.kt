/*
 * Routes the channel chat's navigation requests. Choosing an article is delegated to the
 * choose-article port. Opening a restricted article shows an upgrade hint whose confirm action
 * fetches the channel user and navigates to the join-channel screen. The copy and the join task
 * runner come from ChannelChatNavigationPlatformPort, and the fetch goes through
 * ChannelBridgeNetworkPort.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeNetworkPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatNavigationPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChatRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelChooseArticleRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.channel.api.bridge.UserArticleDto
import com.soltetec.diskpanda.feature.channel.api.navigation.joinChannelNavKey
import javax.inject.Inject

internal class ChannelChatRouterPortImpl @Inject constructor(
    private val networkPort: ChannelBridgeNetworkPort,
    private val chooseArticleRouterPort: ChannelChooseArticleRouterPort,
    private val msgHintRouterPort: ChannelMsgHintRouterPort,
    private val navigationPlatformPort: ChannelChatNavigationPlatformPort,
) : ChannelChatRouterPort {
    override fun openChooseArticle(navigator: Navigator) {
        chooseArticleRouterPort.open(navigator)
    }

    override fun openRestrictedArticleHint(
        activity: Activity,
        navigator: Navigator,
        articleDto: UserArticleDto,
    ) {
        // A null copy ends the call, and no hint is shown.
        val hintCopy = navigationPlatformPort.restrictedArticleHintCopy(
            context = activity,
            subscriberLevel = articleDto.subscriber_level,
            level = articleDto.level,
        ) ?: return
        msgHintRouterPort.open(
            context = activity,
            message = hintCopy.message,
            title = hintCopy.title,
            onConfirm = {
                navigationPlatformPort.runJoinChannelTask(
                    context = activity,
                ) {
                    val channelUser = networkPort.fetchChannelUserForJoin(
                        channelUid = articleDto.uid.orEmpty(),
                    ) ?: return@runJoinChannelTask
                    navigator.navigate(
                        joinChannelNavKey(
                            channelUser = channelUser,
                            level = articleDto.subscriber_level,
                        ),
                    )
                }
            },
            navigator = navigator,
        )
    }
}
