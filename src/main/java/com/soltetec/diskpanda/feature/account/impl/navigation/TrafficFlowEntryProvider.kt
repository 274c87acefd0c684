/*
 * Registers the traffic flow destination, so a TrafficFlowNavKey renders TrafficFlowRoute. That
 * route gets a TrafficFlowViewModel from Hilt and subscribes to payment-success events for as long
 * as it stays composed. Each success refreshes that model, and it then shows TrafficFlowScreen
 * with the same model.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.TrafficFlowNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowScreen
import com.soltetec.diskpanda.feature.account.impl.pages.trafficflow.TrafficFlowViewModel
import compose.EntryScope

/**
 * The key is ignored, so every TrafficFlowNavKey yields the same route.
 */
fun EntryScope.trafficFlowEntry(
    navigator: Navigator,
    onUpgradeClick: () -> Unit,
    observePaySuccess: (LifecycleOwner, () -> Unit) -> () -> Unit,
) = addEntryProvider(
    TrafficFlowNavKey::class,
    { it.toString() },
    { emptyMap() },
    { _: TrafficFlowNavKey ->
        TrafficFlowRoute(
            onBack = navigator::goBack,
            onUpgradeClick = onUpgradeClick,
            observePaySuccess = observePaySuccess,
        )
    },
)

/**
 * The model defaults to hiltViewModel(), so the effect and the screen share one instance.
 */
@Composable
private fun TrafficFlowRoute(
    onBack: () -> Unit,
    onUpgradeClick: () -> Unit,
    observePaySuccess: (LifecycleOwner, () -> Unit) -> () -> Unit,
    model: TrafficFlowViewModel = hiltViewModel(),
) {
    // Refresh the traffic data whenever a payment succeeds; the returned callback unsubscribes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on model and lifecycleOwner, so a change to either disposes the old subscription
    // before a new one is registered, and refreshes never reach a stale model.
    DisposableEffect(model, lifecycleOwner) {
        val unsubscribe =
            observePaySuccess(lifecycleOwner) { model.refresh() }
        // The unsubscribe callback runs when the route leaves composition, so the listener does
        // not outlive the screen.
        onDispose(unsubscribe)
    }
    // The model refreshed on payment is passed here, so the screen shows the refreshed data.
    TrafficFlowScreen(
        onBackClick = onBack,
        onUpgradeClick = onUpgradeClick,
        viewModel = model,
    )
}
