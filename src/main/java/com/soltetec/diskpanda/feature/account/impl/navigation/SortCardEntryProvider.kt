/*
 * Registers the sort-card page as a navigation entry: back goes straight back, while a successful
 * save publishes SortCardSavedResult on the result event bus and then goes back.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.getResultEventBus
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.SortCardNavKey
import com.soltetec.diskpanda.feature.account.api.navigation.SortCardSavedResult
import com.soltetec.diskpanda.feature.account.impl.pages.sortcard.SortCardScreen

internal fun EntryScope.sortCardEntry(navigator: Navigator) {
    entry<SortCardNavKey> {
        // The bus is fetched within the entry so the save callback can close over it; a listener
        // must use the same class-name string as its key.
        val resultBus = getResultEventBus()
        SortCardScreen(
            onBackClick = navigator::goBack,
            onSaveSuccess = {
                // publish the saved result under its class key, then leave the page
                resultBus.sendResult(SortCardSavedResult, SortCardSavedResult::class.toString())
                navigator.goBack()
            }
        )
    }
}
