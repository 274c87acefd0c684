/*
 * Immutable snapshot of the share-link form: expiry and access choices with their selected
 * indexes, plus loading and error flags.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink

internal data class CreateShareLinkUiState(
    val expireLabels: List<String>,
    val expireOptionIndex: Int,
    val accessOptions: List<Pair<Int, Pair<String, String>>>,
    val accessOptionIndex: Int,
    val loading: Boolean,
    val errorMessage: String?,
)
