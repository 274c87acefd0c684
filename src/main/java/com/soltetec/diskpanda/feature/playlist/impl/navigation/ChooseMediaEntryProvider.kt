/*
 * Registers a navigation entry for ChooseMediaNavKey that shows a two-tab media picker. The key's
 * JSON initial selection is parsed and split by item type between two separately keyed list
 * ViewModels: one gets type 1 items, the other type 2. A screen-level ViewModel holds only the
 * selected tab index. On confirm, both lists' selections are merged and wrapped by the caller's
 * builder. The result is published through the callback and through the result event bus, and the
 * entry is then dismissed through onCancelClick.
 */
package com.soltetec.diskpanda.feature.playlist.impl.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.result.ResultEventBus
import androidx.navigation3.runtime.result.getResultEventBus
import androidx.navigation3.ui.LocalNavAnimatedContentScope

import com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.navigation.ChooseMediaNavKey
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListNavArgs
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaListViewModel
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaScreen
import com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia.ChooseMediaViewModel

/**
 * All UI pieces and result handling come in as lambdas, so this entry only wires state;
 * buildSelectionDoneResult decides the result's type, which is why both publishing paths carry
 * Any.
 */
fun EntryProviderScope<NavKey>.chooseMediaEntry(
    parseInitialSelection: (String) -> List<@JvmSuppressWildcards ChooseMediaListItem>,
    closeButtonContent: @Composable (onClick: () -> Unit) -> Unit,
    mediaItemContent: @Composable (AnimatedVisibilityScope, ChooseMediaListItem, () -> Unit) -> Unit,
    placeholderContent: @Composable () -> Unit,
    onCancelClick: () -> Unit,
    buildSelectionDoneResult: (List<@JvmSuppressWildcards ChooseMediaListItem>) -> Any,
    publishSelectionResult: (Any) -> Unit
) {
    entry<ChooseMediaNavKey> { key ->
        val resultEventBus = getResultEventBus()
        val navUi = LocalNavAnimatedContentScope.current
        // Parsing is not remembered and runs on each recomposition; the parsed list is the
        // remember key for both creation callbacks below.
        val initialSelection = parseInitialSelection(key.initialSelectionJson)

        val viewModel: ChooseMediaViewModel = hiltViewModel()
        val selectedTabIndex by viewModel.selectedTabIndex.collectAsState()
        // Each tab gets its own list ViewModel instance, keyed by the tab's nav key
        val firstTabVm: ChooseMediaListViewModel =
            hiltViewModel<ChooseMediaListViewModel, ChooseMediaListViewModel.Factory>(
                key = "-8",
                creationCallback = remember(initialSelection) {
                    { factory: ChooseMediaListViewModel.Factory ->
                        createFirstTabViewModel(
                            initialSelection,
                            factory
                        )
                    }
                }
            )
        // A distinct key gives this tab its own instance from the same factory; reusing the first
        // key would return the first tab's ViewModel. A creation callback only runs when no
        // ViewModel exists under its key, so a later initialSelection does not reach an existing
        // list.
        val secondTabVm: ChooseMediaListViewModel =
            hiltViewModel<ChooseMediaListViewModel, ChooseMediaListViewModel.Factory>(
                key = "-9",
                creationCallback = remember(initialSelection) {
                    { factory: ChooseMediaListViewModel.Factory ->
                        createSecondTabViewModel(
                            initialSelection,
                            factory
                        )
                    }
                }
            )


        // Remembered so the screen gets a stable lambda while the ViewModel stays the same.
        val onTabSelected: (Int) -> Unit = remember(viewModel) {
            viewModel::updateSelectTabIndex
        }

        // Every captured value is a key, so a changed callback, bus or ViewModel yields a new
        // lambda instead of a stale one.
        val onConfirm: () -> Unit = remember(
            firstTabVm, secondTabVm, buildSelectionDoneResult,
            publishSelectionResult, resultEventBus, onCancelClick
        ) {
            {
                confirmSelection(
                    firstTabVm, secondTabVm, buildSelectionDoneResult,
                    publishSelectionResult, resultEventBus, onCancelClick
                )
            }
        }

        ChooseMediaScreen(
            selectedTabIndex = selectedTabIndex,
            onTabSelected = onTabSelected,
            firstTabViewModel = firstTabVm,
            secondTabViewModel = secondTabVm,
            onCancelClick = onCancelClick,
            onConfirmClick = onConfirm,
            closeButtonContent = closeButtonContent,
            mediaItemContent = mediaItemContent,
            placeholderContent = placeholderContent,
            navUi = navUi
        )
    }
}

/**
 * Keeps only items with type 1. For types [1, 2, 1, 3], this tab gets two items, the other tab
 * gets one, and the type 3 item reaches neither.
 */
private fun createFirstTabViewModel(
    initialSelection: List<ChooseMediaListItem>,
    factory: ChooseMediaListViewModel.Factory
): ChooseMediaListViewModel {
    return factory.create(
        ChooseMediaListNavArgs(
            fid = "-8",
            initialSelection = initialSelection.filter { it.type == 1 }
        )
    )
}

/**
 * Mirrors the first tab with type 2, and its fid matches this ViewModel's hiltViewModel key.
 */
private fun createSecondTabViewModel(
    initialSelection: List<com.soltetec.diskpanda.feature.playlist.api.bridge.ChooseMediaListItem>,
    factory: ChooseMediaListViewModel.Factory
): ChooseMediaListViewModel {
    return factory.create(
        ChooseMediaListNavArgs(
            fid = "-9",
            initialSelection = initialSelection.filter { it.type == 2 }
        )
    )
}

/**
 * The second tab's items come first, then the first tab's; first [A] and second [B, C] give [B, C,
 * A].
 */
private fun confirmSelection(
    firstTabVm: ChooseMediaListViewModel,
    secondTabVm: ChooseMediaListViewModel,
    buildSelectionDoneResult: (List<ChooseMediaListItem>) -> Any,
    publishSelectionResult: (Any) -> Unit,
    resultEventBus: ResultEventBus,
    onCancelClick: () -> Unit
) {
    val selectedVideo = firstTabVm.filteredSelectItems
    val selectedAudios = secondTabVm.filteredSelectItems
    val result = buildSelectionDoneResult(
        selectedAudios.plus(selectedVideo)
    )
    publishSelectionResult(result)
    // The bus key is the string form of Any::class, so a receiver must listen under that same
    // string, not under the result's own class.
    resultEventBus.sendResult(
        result,
        Any::class
            .toString()
    )
    // Runs last, so both publications happen before the entry closes, reusing the cancel path to
    // dismiss it.
    onCancelClick()
}
