/*
 * Holds one immutable snapshot of the screen: a Result wrapping the offline music files, the
 * artists, the play-action bar state, the selected type and a cover string.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.soltetec.diskpanda.compose.ui.music.PlayActionUiState
import com.soltetec.diskpanda.compose.ui.music.station.MusicNewAddHiResType
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity

data class MusicNewAddHiResUiState(
    val filesResult: Result<List<OfflineMusicFile>>,
    val artistList: List<MusicArtistEntity>,
    val topActionData: PlayActionUiState,
    val type: MusicNewAddHiResType,
    val cover: String
)
