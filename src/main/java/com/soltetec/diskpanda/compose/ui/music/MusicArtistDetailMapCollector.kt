/*
 * Adapts a flow of artist relation info into UI states for the artist detail screen.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.utils.CommonUtils
import kotlinx.coroutines.flow.FlowCollector

class MusicArtistDetailMapCollector<T>(
    private val unsafeFlow: FlowCollector<MusicArtistDetailUiState>,
    private val model: MusicArtistDetailViewModel
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null value maps to the view model's default state. A non-null value must be a
        // MusicArtistRelationInfo, or the cast throws.
        val mixed = value as MusicArtistRelationInfo?
        return unsafeFlow.emit(
            if (mixed == null) model.getDefaultState() else {
                val musicArtist = mixed.musicArtist
                // The number of preview files is three per column, using the screen width in dp
                // divided by 300 when that gives at least 3 columns, otherwise a cap of 9. It is
                // then limited by the file count and split into rows of three. Example: at 1200dp
                // there are 4 columns and a cap of 12, so 10 files give rows of 3, 3, 3 and 1.
                MusicArtistDetailUiState.Success(
                    MusicArtistDetailData(
                        musicArtist.id.toString(),
                        musicArtist.cover,
                        musicArtist.name,
                        musicArtist.top,
                        mixed.files.size,
                        mixed.albumList.size,
                        mixed.files.subList(
                            0,
                            (CommonUtils.getScreenWidthDP() / 300)
                                .takeIf { it >= 3 }?.run { if (mixed.files.size < times(3)) mixed.files.size else times(3) }
                                ?: if (mixed.files.size < 9) mixed.files.size else 9
                        ).chunked(3),
                        mixed.albumList
                    )
                )
            }
        )
    }
}
