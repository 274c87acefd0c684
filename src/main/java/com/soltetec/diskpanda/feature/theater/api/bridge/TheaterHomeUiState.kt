/*
 * Immutable screen state whose defaults describe an empty, idle screen with no error or warning;
 * create changed states with copy.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

data class TheaterHomeUiState(
    val items: List<TheaterHomeItemDto> = emptyList(),
    val isInitialLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val loadError: String? = null,
    val refreshWarning: String? = null,
)
