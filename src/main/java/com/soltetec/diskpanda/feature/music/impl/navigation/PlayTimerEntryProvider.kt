/*
 * Registers the play timer as a bottom-sheet entry. Its content gets a Hilt view model, hands it
 * to the caller's platformEffect, then draws PlayTimerScreen from that same instance.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.navigation.PlayTimerNavKey
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreen
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel
import compose.EntryScope

internal fun EntryScope.playTimerEntry(
    navigator: Navigator,
    platformEffect: @Composable (PlayTimerViewModel) -> Unit,
) {
    // The timer is a drag-handled sheet, shown like the sibling sheet entries.
    val systemBarsMetadata = BottomSheetSceneStrategy.bottomSheet()
    entry<PlayTimerNavKey>(
        metadata = systemBarsMetadata,
    ) {
        // hiltViewModel resolves against the current ViewModelStoreOwner, so platformEffect and
        // the screen share one instance.
        val viewModel = hiltViewModel<PlayTimerViewModel>()
        // Runs in composition before the screen, so platform-specific code can work with the view
        // model first.
        platformEffect(viewModel)
        PlayTimerScreen(viewModel)
    }
}
