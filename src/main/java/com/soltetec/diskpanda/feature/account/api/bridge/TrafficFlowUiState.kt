/*
 * Carries already-formatted traffic quota texts and a speed-limit flag for display.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class TrafficFlowUiState(
    val isSpeedLimited: Boolean,
    val usageText: String,
    val resetAtText: String,
    val descriptionLines: List<String>,
    val bottomDescription: String,
)
