/*
 * Registers the channel subscription entry and routes its screen actions. The entry lambda
 * forwards every parameter to channelSubContent. That function maps each ChannelSubScreen callback
 * either to a navigator call (back, transactions, subscription list, purchase) or to a
 * caller-supplied handler (channel click, recharge dialog, subscription management). A
 * subscription list reaches its destination as a string made by the injected serializer, because
 * the list key carries only title, type and that string.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubListNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.ChannelSubNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.TransactionsNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreen

/**
 * 频道订阅页入口。
 * 频道点击、FebCoin 支付弹窗与订阅管理通过回调分发。
 */
fun EntryProviderScope<NavKey>.channelSubEntry(
    navigator: Navigator,
    channelSubListJsonSerializer: (List<ChannelSubUser>) -> String,
    onChannelClick: (String) -> Unit,
    onNavigateToFebCoinPayDialog: () -> Unit,
    onOpenFebCoinSubManage: () -> Unit,
) = entry<ChannelSubNavKey> { key ->
    channelSubContent(navigator, channelSubListJsonSerializer, onChannelClick, onNavigateToFebCoinPayDialog, onOpenFebCoinSubManage, key)
}

/**
 * Composable body of the channel subscription entry: every navigation target for this screen is
 * built here from the navigator and the injected callbacks, so routing changes belong in this
 * function.
 */
@Composable
internal fun channelSubContent(
    navigator: Navigator,
    channelSubListJsonSerializer: (List<ChannelSubUser>) -> String,
    onChannelClick: (String) -> Unit,
    onNavigateToFebCoinPayDialog: () -> Unit,
    onOpenFebCoinSubManage: () -> Unit,
    key: ChannelSubNavKey,
) {
    // Transactions always opens with TransactionsNavKey(false). A list click serializes the list
    // before building ChannelSubListNavKey(title, type, string), so the destination receives a
    // string and must decode it in the same format. A recommended purchase passes its product id
    // straight into FebCoinSubNavKey.
    ChannelSubScreen(
        onBackClick = { navigator.goBack() },
        onNavigateToTransactions = { navigator.navigate(TransactionsNavKey(false)) },
        onNavigateToChannelSubList = { list, title, type ->
            navigator.navigate(ChannelSubListNavKey(title, type, channelSubListJsonSerializer(list)))
        },
        onUserUidClick = onChannelClick,
        onRechargeClick = onNavigateToFebCoinPayDialog,
        onRecommendPurchase = { productId -> navigator.navigate(FebCoinSubNavKey(productId)) },
        onManageClick = onOpenFebCoinSubManage
    )
}
