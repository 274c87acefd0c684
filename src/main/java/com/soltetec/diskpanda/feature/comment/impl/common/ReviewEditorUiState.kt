/*
 * Holds editor text and busy flags as one immutable value.
 */
package com.soltetec.diskpanda.feature.comment.impl.common

/**
 * Defaults give an empty, idle editor with the title shown.
 */
data class ReviewEditorUiState(
    val title: String = "",
    val content: String = "",
    val showTitle: Boolean = true,
    val loading: Boolean = false,
    val submitting: Boolean = false
)
