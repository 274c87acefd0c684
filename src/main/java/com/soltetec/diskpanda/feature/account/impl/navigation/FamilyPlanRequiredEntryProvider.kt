/*
 * Registers the family plan required destination as a bottom sheet and renders it through a
 * separate composable helper. The helper obtains a view model without the nav key, closes the
 * sheet through the navigator and passes the caller's upgrade callback through unchanged.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import compose.EntryScope
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyPlanRequiredNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredScreen
import com.soltetec.diskpanda.feature.account.impl.pages.familyplanrequired.FamilyPlanRequiredViewModel

/**
 * Registers the navigation entry for FamilyPlanRequired, shown as a bottom sheet.
 */
fun EntryScope.familyPlanRequiredEntry(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
) {
    // Built once when the entry is registered, and every entry of this key returns this same
    // metadata object.
    val metadata = BottomSheetSceneStrategy.bottomSheet()
    // Entry keyed by the nav key's string form, carrying the bottom sheet metadata.
    addEntryProvider(
        FamilyPlanRequiredNavKey::class,
        { key: FamilyPlanRequiredNavKey -> key.toString() },
        { _: FamilyPlanRequiredNavKey -> metadata },
    ) { key: FamilyPlanRequiredNavKey ->
        familyPlanRequiredContent(navigator, onUpgradeClick, key)
    }
}

/**
 * Kept separate from the registration so the sheet content can be composed on its own.
 */
@Composable
internal fun familyPlanRequiredContent(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
    key: FamilyPlanRequiredNavKey,
) {
    // No creation callback is given, so this view model is not built from the nav key.
    val viewModel: FamilyPlanRequiredViewModel = hiltViewModel()
    // Dismissing the sheet pops it through the navigator, and remember keeps this lambda stable
    // between recompositions.
    val onBack = remember(navigator) { { navigator.goBack() } }
    // The view model itself goes to the screen as its model.
    FamilyPlanRequiredScreen(
        onDismissRequest = onBack,
        onUpgradeClick = onUpgradeClick,
        model = viewModel,
    )
}
