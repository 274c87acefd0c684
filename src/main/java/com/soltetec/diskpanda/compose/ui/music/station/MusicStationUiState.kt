/*
 * Holds the station's state as one immutable value: the wrapped result of loading offline files,
 * the artists, the top play-action state and a cover string.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

data class MusicStationUiState(
    val filesResult: Result<List<OfflineMusicFile>>,
    val artistList: List<MusicArtistEntity>,
    val topActionData: PlayActionUiState,
    val cover: String
)
