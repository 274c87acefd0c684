/*
 * Registers the channel renew destination. For each ChannelRenewNavKey it gets a
 * ChannelRenewViewModel from its Hilt factory, created with that key. It then shows
 * ChannelRenewScreen, wired to back navigation and the two callbacks the caller supplies.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew

import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelRenewNavKey

public fun EntryProviderScope<NavKey>.channelRenewEntry(
    navigator: Navigator,
    onNavigateToFebCoinPayDialog: () -> Unit,
    onOpenFebCoinSubManage: (ChannelRenewViewModel) -> Unit,
) {
    entry<ChannelRenewNavKey> { key ->
        val viewModel = hiltViewModel<ChannelRenewViewModel, ChannelRenewViewModel.Factory>(
            creationCallback = { factory: ChannelRenewViewModel.Factory -> factory.create(key) },
        )
        // onOpenFebCoinSubManage is wrapped so that the caller receives this entry's own ViewModel
        // instance.
        ChannelRenewScreen(
            viewModel = viewModel,
            onBack = navigator::goBack,
            onNavigateToFebCoinPayDialog = onNavigateToFebCoinPayDialog,
            onOpenFebCoinSubManage = { onOpenFebCoinSubManage(viewModel) },
        )
    }
}
