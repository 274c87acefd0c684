/*
 * Turns each list record from an upstream flow into a detail UI state and forwards it to the
 * downstream collector. A null record yields the view model's default state. Otherwise the list's
 * fields, files, images and artists are packed into a Success state. Cover and images share one
 * custom-cover check, so a custom cover suppresses the image list.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.db.entity.music.getArtistEntityList
import com.soltetec.diskpanda.db.entity.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.db.entity.music.list.toMusicList
import kotlinx.coroutines.flow.FlowCollector

class DetailStateCollector(
    private val downstream: FlowCollector<MusicListDetailUiState>,
    private val viewModel: MusicListDetailViewModel
) : FlowCollector<MusicListRelationInfo?> {

    override suspend fun emit(value: MusicListRelationInfo?) {
        val uiState = if (value == null) {
            viewModel.defaultState
        } else {
            val info = value.musicList
            MusicListDetailUiState.Success(
                MusicListDetailData(
                    id = info.id.toString(),
                    musicList = info.toMusicList(),
                    cover = when {
                        // A stored cover is used only when customCover is exactly 1 and cover is
                        // non-blank. Otherwise the first file with a non-blank thumb supplies it,
                        // and an empty string is used when no file has one; for example,
                        // customCover 0 always takes a file thumb.
                        info.cover.isNotBlank() && info.customCover == 1 -> info.cover
                        else -> value.files.firstOrNull { !it.thumb.isNullOrBlank() }?.thumb ?: ""
                    },
                    images = when {
                        // Mirrors the cover check, so images is empty exactly when the custom
                        // cover is used, and otherwise holds each image url in order.
                        info.customCover == 1 && info.cover.isNotBlank() -> emptyList()
                        else -> value.images.map { it.url }
                    },
                    title = info.name,
                    artistName = info.username,
                    desc = info.desc,
                    artistAvatar = info.avatar,
                    songCount = info.musicCount,
                    filesResult = Result.Success(value.files),
                    artistList = value.files.getArtistEntityList()
                )
            )
        }
        downstream.emit(uiState)
    }
}
