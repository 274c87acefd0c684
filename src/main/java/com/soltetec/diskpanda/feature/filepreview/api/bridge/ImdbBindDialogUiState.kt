/*
 * Immutable snapshot the dialog renders; by default nothing is shown and nothing is loading.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

data class ImdbBindDialogUiState(
    val showUnbind: Boolean = false,
    val showRecent: Boolean = false,
    val recentList: List<ImdbRecentItem> = emptyList(),
    val loading: Boolean = false,
)
