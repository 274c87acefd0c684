/*
 * Holds the top tracks screen state: the file list wrapped in a Result, the artist list, the play
 * action state and a cover string.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.toptracks

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicTopTracksFileItem

data class MusicTopTracksUiState(
    val fileResult: Result<List<MusicTopTracksFileItem>>,
    val artistList: List<MusicArtistListItem>,
    val playActionUiState: PlayActionUiState,
    val cover: String,
)
