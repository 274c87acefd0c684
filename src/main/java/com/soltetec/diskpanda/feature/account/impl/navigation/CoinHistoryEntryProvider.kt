/*
 * Registers the Navigation 3 entry for CoinHistoryNavKey, which obtains a Hilt view model and
 * renders the coin history screen.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.CoinHistoryNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.CoinHistoryScreen
import com.soltetec.diskpanda.feature.account.impl.pages.coinhistory.CoinHistoryViewModel

fun EntryProviderScope<NavKey>.coinHistoryEntry(navigator: Navigator) =
    entry<CoinHistoryNavKey> {
        val viewModel: CoinHistoryViewModel = hiltViewModel()

        // Unlike the time-zone entry, the whole view model goes to the screen instead of collected
        // state, and back clicks call navigator.goBack.
        CoinHistoryScreen(
            viewModel = viewModel,
            onBackClick = navigator::goBack
        )
    }
