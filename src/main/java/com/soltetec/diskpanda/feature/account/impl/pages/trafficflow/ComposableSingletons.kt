/*
 * Renders the traffic flow screen with fixed sample values, some carrying HTML bold tags.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.trafficflow

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.account.api.bridge.TrafficFlowUiState

@Composable
fun previewTrafficFlow() {
    TrafficFlowScreen(
        TrafficFlowUiState(true, "20 GB / 100 GB", "4 Days", listOf(
            "Premium users enjoy <b>higher</b> daily limits.",
            "Speed may be reduced after reaching the limit."
        ), "<b>100 GB</b> / day for Premium"), ::noOpActionFirst, ::noOpActionSecond)
}

/**
 * Empty handlers fill the screen's two action parameters so the sample does nothing when tapped.
 */
private fun noOpActionFirst() {

}

private fun noOpActionSecond() {

}
