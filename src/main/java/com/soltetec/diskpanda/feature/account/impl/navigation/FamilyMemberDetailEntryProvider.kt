/*
 * Registers the family member detail destination, building a view model per nav key through its
 * assisted factory and wiring back and remove-or-quit actions to the navigator. The screen reads
 * loading and UI state directly from that view model, while both callbacks are remembered so
 * recompositions reuse them.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.remember
import compose.EntryScope
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailScreen
import com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail.FamilyMemberDetailViewModel

/**
 * Registers the navigation entry for FamilyMemberDetail.
 */
fun EntryScope.familyMemberDetailEntry(
    navigator: Navigator,
) {
    // Entry keyed by the nav key's string form, without metadata.
    addEntryProvider(
        FamilyMemberDetailNavKey::class,
        { key: FamilyMemberDetailNavKey -> key.toString() },
        { _: FamilyMemberDetailNavKey -> emptyMap<String, Any>() },
    ) { navKey: FamilyMemberDetailNavKey ->
        val viewModel: FamilyMemberDetailViewModel =
            hiltViewModel<FamilyMemberDetailViewModel, FamilyMemberDetailViewModel.Factory>(
                creationCallback = { factory -> factory.create(navKey) },
            )
        // Remembering on navigator keeps the same lambda instance across recompositions and
        // rebuilds it only if a different navigator arrives.
        val onBack = remember(navigator) { { navigator.goBack() } }
        // Keyed on both view model and navigator, since the lambda captures each of them.
        val onAction =
            remember(viewModel, navigator) {
                {
                    // The view model receives goBack as a lambda, so it controls whether and when
                    // the screen leaves.
                    viewModel.performAction { navigator.goBack() }
                }
            }
        // The remembered callbacks and the view model's state feed the stateless screen.
        FamilyMemberDetailScreen(
            onBackClick = onBack,
            onRemoveOrQuitClick = onAction,
            isLoading = viewModel.loading,
            uiState = viewModel.uiState,
        )
    }
}
