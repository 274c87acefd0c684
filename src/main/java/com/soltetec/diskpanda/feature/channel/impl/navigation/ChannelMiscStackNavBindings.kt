/*
 * Registers three channel destinations on an EntryScope, giving each page entry the navigator and
 * callbacks that turn page events into navigation. The no-permission and ranking pages both lead
 * to the join-channel destination, built from a ChannelUser and a level. The renew page goes to
 * the FebCoin pay dialog, or to subscription management through ChannelRenewRouterPort.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation

import com.soltetec.diskpanda.core.model.ChannelUser
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelRenewRouterPort
import com.soltetec.diskpanda.feature.channel.api.navigation.joinChannelNavKey
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.channelRenewEntry
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.rankingArticleEntry
import com.soltetec.diskpanda.feature.payment.api.navigation.navigateFebCoinPayDialog
import compose.EntryScope

/**
 * joinChannelNavKey takes a ChannelUser, so one is rebuilt from the key's avatar, uid and
 * channelName, and key.level is passed through unchanged.
 */
fun EntryScope.articleNoPermissionStackEntryWithBindings(navigator: Navigator) {
    articleNoPermissionEntry(
        navigator = navigator,
        onUpgradeClick = { key ->
            navigator.navigate(
                joinChannelNavKey(
                    ChannelUser(
                        avatar = key.avatar,
                        uid = key.uid,
                        channel_name = key.channelName,
                    ),
                    key.level
                )
            )
        }
    )
}

fun EntryScope.channelRenewStackEntryWithBindings(
    navigator: Navigator,
    renewRouterPort: ChannelRenewRouterPort
) {
    // Disabling the listener before openFebCoinSubManage means it is already off while the manage
    // page runs. Re-enabling happens only inside onDismiss.
    channelRenewEntry(
        navigator = navigator,
        onNavigateToFebCoinPayDialog = { navigator.navigateFebCoinPayDialog() },
        onOpenFebCoinSubManage = { viewModel ->
            // The sub payment listener stays off until the manage page calls back.
            viewModel.enableListenerSubPayment(false)
            renewRouterPort.openFebCoinSubManage(
                navigator = navigator,
                onDismiss = {
                    viewModel.enableListenerSubPayment(true)
                }
            )
        }
    )
}

fun EntryScope.rankingArticleStackEntryWithBindings(navigator: Navigator) {
    // If item.origin is not a ChannelUser, the as? cast yields null and the lambda returns without
    // navigating.
    rankingArticleEntry(
        navigator = navigator,
        onJoinChannel = { item, level ->
            val cu = item.origin as? ChannelUser ?: return@rankingArticleEntry
            navigator.navigate(joinChannelNavKey(cu, level))
        }
    )
}
