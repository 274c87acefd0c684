/*
 * Immutable all-music screen snapshot holding three counts, a word index, selection state and two
 * mode flags.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

data class AllMusicUiState(
    val trackCount: Int,
    val artistCount: Int,
    val albumCount: Int,
    val wordIndex: List<String>,
    val selectState: AllMusicSelectState,
    val edit: Boolean,
    val search: Boolean,
)
