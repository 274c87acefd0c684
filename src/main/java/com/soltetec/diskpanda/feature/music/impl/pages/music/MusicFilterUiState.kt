/*
 * Holds two flags for the music page filter: whether it shows, and whether filtering applies.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.music

data class MusicFilterUiState(
    val showFilter: Boolean,
    val filtered: Boolean
)
