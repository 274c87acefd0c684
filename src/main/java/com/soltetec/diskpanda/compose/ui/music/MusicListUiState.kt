/*
 * Holds a music list's data with its loading flag and error text.
 */
package com.soltetec.diskpanda.compose.ui.music

data class MusicListUiState(
    val data: MusicListData,
    val loading: Boolean,
    val error: String
)
