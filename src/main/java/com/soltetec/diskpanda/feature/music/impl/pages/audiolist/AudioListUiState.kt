/*
 * Holds the immutable display state of an audio list screen, from header fields to tracks.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist

import androidx.compose.runtime.Stable
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackUiItem

@Stable
data class AudioListUiState(
    val title: String = "",
    val desc: String = "",
    val poster: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val trackCountLabel: String = "",
    val tracks: List<AudioListTrackUiItem> = emptyList(),
    val loading: Boolean = true,
    val canEdit: Boolean = true,
)
