/*
 * Shows the no-high-data screen as a dialog. Dismissing pops it, the traffic-flow action replaces
 * the top entry, and upgrade is passed to the caller.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.NoHighDataNavKey
import com.soltetec.diskpanda.feature.file.impl.pages.nohighdata.NoHighDataScreen
import compose.EntryScope
import androidx.navigation3.scene.DialogSceneStrategy

fun EntryScope.noHighDataEntry(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
) {
    entry<NoHighDataNavKey>(
        metadata = DialogSceneStrategy.dialog(),
    ) { key ->
        noHighDataContent(navigator, onUpgradeClick, key)
    }
}

@Composable
internal fun noHighDataContent(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
    key: NoHighDataNavKey,
) {
    NoHighDataScreen(
        onDismiss = { navigator.goBack() },
        onTrafficFlowClick = { navigateToTrafficFlow(navigator) },
        onUpgradeClick = onUpgradeClick,
    )
}

/**
 * Reaches the traffic-flow screen through replaceTop, while dismissing uses goBack.
 */
internal fun navigateToTrafficFlow(navigator: Navigator) = navigator.replaceTop(TrafficFlowNavKey)
