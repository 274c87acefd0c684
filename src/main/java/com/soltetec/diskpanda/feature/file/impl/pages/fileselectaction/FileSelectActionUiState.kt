/*
 * Count label, plus whether the watch button shows and its checked state.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction

data class FileSelectActionUiState(
    val fileCountLabel: String,
    val showMarkWatch: Boolean,
    val markWatched: Boolean,
)
