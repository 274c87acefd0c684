/*
 * Registers the navigation entry for FebCoinNavKey: each time that key is shown, a Hilt-provided
 * FebCoinViewModel is handed, together with the navigator and the caller's callbacks, to a private
 * route composable. The route listens for coin-payment success while it is composed. It wires the
 * screen's actions to back navigation, to the caller's recharge handler and to the coin history
 * destination.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.CoinHistoryNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinScreen
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinViewModel

@Composable
private fun FebCoinRoute(
    navigator: Navigator,
    model: FebCoinViewModel,
    onBack: () -> Unit,
    onRechargeClick: () -> Unit,
    registerCoinPayEvent: (onCoinPaySuccess: () -> Unit) -> () -> Unit,
) {
    // Refresh the history whenever a coin payment succeeds; unregister when leaving.
    DisposableEffect(model) {
        // registerCoinPayEvent returns its own unregister function, which is kept and called from
        // onDispose. Because the effect is keyed on model, a different model instance tears down
        // the old subscription before registering again.
        registerCoinPayEvent { model.refreshHistory() }.let { dispose ->
            onDispose { dispose() }
        }
    }

    FebCoinScreen(
        viewModel = model,
        onBackClick = onBack,
        onRechargeClick = onRechargeClick,
        onViewAllHistoryClick = {
            navigator.navigate(CoinHistoryNavKey)
        },
    )
}

/**
 * Called inside an entry provider block. The navigator and callbacks are captured by the entry
 * lambda and reused every time the entry is displayed.
 */
fun EntryProviderScope<NavKey>.febCoinEntry(
    navigator: Navigator,
    onRechargeClick: () -> Unit,
    registerCoinPayEvent: (onCoinPaySuccess: () -> Unit) -> () -> Unit,
) {
    entry<FebCoinNavKey> {
        val model = hiltViewModel<FebCoinViewModel>()
        FebCoinRoute(
            navigator = navigator,
            model = model,
            onBack = navigator::goBack,
            onRechargeClick = onRechargeClick,
            registerCoinPayEvent = registerCoinPayEvent,
        )
    }
}
