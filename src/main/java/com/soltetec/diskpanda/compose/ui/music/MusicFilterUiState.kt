/*
 * Compose-stable pair of flags: whether the filter shows and whether filtering applies.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.compose.runtime.Stable

@Stable
data class MusicFilterUiState(
    val showFilter: Boolean,
    val filtered: Boolean
)
