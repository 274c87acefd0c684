/*
 * Wraps music list form data with a loading flag and an error string.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist

data class MusicListUiState(
    val data: MusicListData,
    val loading: Boolean,
    val error: String
)
