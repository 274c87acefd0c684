/*
 * Read-only snapshot of the copy-link screen: expiry choices, toggles, progress and an optional
 * error.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink

data class CreateCopyLinkUiState(
    val expireLabels: List<String>,
    val expireOptionIndex: Int,
    val passwordEnabled: Boolean,
    val loading: Boolean,
    val createEnabled: Boolean,
    val errorMessage: String?,
)
