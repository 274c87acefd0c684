/*
 * Holds one immutable snapshot of the favorite-music screen: the load result for offline tracks,
 * the artist row, and the state of the top play-action bar.
 */
package com.soltetec.diskpanda.compose.ui.music.favorite

import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

data class MusicFavoriteUiState(
    val filesResult: Result<List<OfflineMusicFile>>,
    val artistList: List<MusicArtistEntity>,
    val topActionData: PlayActionUiState
)
