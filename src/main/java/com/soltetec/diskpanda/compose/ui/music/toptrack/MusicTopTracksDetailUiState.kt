/*
 * Holds one immutable snapshot of the top-tracks detail screen: the play-controls state, the file
 * load wrapped in a Result, the artists and a cover string.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

data class MusicTopTracksDetailUiState(
    val playActionUiState: PlayActionUiState,
    val fileResult: Result<List<OfflineMusicFile>>,
    val artistList: List<MusicArtistEntity>,
    val cover: String
)
