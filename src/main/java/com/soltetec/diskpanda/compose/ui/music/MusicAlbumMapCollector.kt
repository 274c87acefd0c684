/*
 * Maps each album relation emitted upstream into a detail UI state and forwards it, so the screen
 * follows every database change one for one.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumRelationInfo
import kotlinx.coroutines.flow.FlowCollector

class MusicAlbumMapCollector(
    private val downstream: FlowCollector<MusicAlbumDetailUiState>,
    private val viewModel: MusicAlbumDetailViewModel
) : FlowCollector<MusicAlbumRelationInfo?> {
    override suspend fun emit(value: MusicAlbumRelationInfo?) {
        val state = when (value) {
            // A missing album falls back to the view model's default state instead of being
            // skipped, so downstream still gets one state per value.
            null -> viewModel.defaultState
            else -> {
                MusicAlbumDetailUiState.Success(
                    MusicAlbumDetailData(
                        id = value.album.id.toString(),
                        cover = value.album.cover,
                        title = value.album.title,
                        desc = value.album.desc,
                        release = value.album.release,
                        songCount = value.album.songCount,
                        top = value.album.top,
                        custom = value.album.customCover,
                        images = value.images.map { it.url },
                        artistList = value.artists,
                        0,
                        filesResult = Result.Success(value.files),
                    )
                )
            }
        }
        downstream.emit(state)
    }
}
