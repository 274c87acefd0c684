/*
 * Holds what the favorites page shows: the favorite files wrapped in a Result, the artist list and
 * the state for the top play actions.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.favorite

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFavoriteFileItem

data class MusicFavoriteUiState(
    val filesResult: Result<List<MusicFavoriteFileItem>>,
    val artistList: List<MusicArtistListItem>,
    val topActionData: PlayActionUiState
)
