/*
 * Holds what the music tag detail view shows: name, image, play control state, the offline files
 * wrapped in Result, and artists.
 */
package com.soltetec.diskpanda.compose.ui.music.tag

import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

/**
 * As a data class, it is updated through copy and compared by value.
 */
data class MusicTagDetailUiState(
    val name: String,
    val img:String,
    val playActionUiState: PlayActionUiState,
    val fileResult: Result<List<OfflineMusicFile>>,
    val artistList: List<MusicArtistEntity>
)
