/*
 * Registers the navigation entry for FebCoinSubNavKey. Its view model comes from a Hilt assisted
 * factory seeded with the key's selectProductId, and its two navigation callbacks both return to
 * the previous screen through the navigator.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FebCoinSubNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubScreen
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsub.FebCoinSubViewModel

fun EntryProviderScope<NavKey>.febCoinSubEntry(
    navigator: Navigator,
    onToast: (String) -> Unit,
) {
    entry<FebCoinSubNavKey> { key ->
        val feature =
            hiltViewModel<FebCoinSubViewModel, FebCoinSubViewModel.Factory> { factory ->
                factory.create(key.selectProductId)
            }
        // The first two arguments are both navigator::goBack. Wrapping each in remember keyed on
        // navigator keeps the same function reference across recompositions until the navigator
        // instance changes.
        FebCoinSubScreen(
            remember(navigator) { navigator::goBack },
            remember(navigator) { navigator::goBack },
            onToast,
            feature,
        )
    }
}
