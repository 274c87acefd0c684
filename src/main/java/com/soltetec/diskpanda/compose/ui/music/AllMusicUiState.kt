/*
 * Immutable snapshot of counts, word index, selection and mode flags for the all-music UI.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Immutable
import com.soltetec.diskpanda.compose.ui.main.file.SelectStatusUiState

/**
 * Declares Compose stability, so every property must stay read-only.
 */
@Immutable
data class AllMusicUiState(
    val trackCount: Int,
    val artistCount: Int,
    val albumCount: Int,
    val wordIndex: List<String>,
    val selectState: SelectStatusUiState,
    val edit: Boolean,
    val search: Boolean,
    val transferState: Boolean = false
)
