/*
 * Holds home refresh status; all flags default to false and both message fields to null.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class HomeRefreshUiState(
    val hasCachedContent: Boolean = false,
    val isInitialLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val refreshError: String? = null,
    val refreshWarning: String? = null,
    val lastRefreshCompleted: Boolean = false,
)
