/*
 * Holds the speed-test screen state as one snapshot; every field has a default, and only
 * isAutoTesting starts as true.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

data class TestSpeedUiState(
    val loading: Boolean = false,
    val reporting: Boolean = false,
    val ip: String = "",
    val ipLocation: String = "",
    val gpsLocation: String = "",
    val showIpHelp: Boolean = false,
    val items: List<TestSpeedListItem> = emptyList(),
    val canSend: Boolean = false,
    val isAutoTesting: Boolean = true,
    val isIpLoaded: Boolean = false,
)
