package com.soltetec.diskpanda.compose.ui.detail.audio

import com.soltetec.diskpanda.compose.ui.main.photo.ChooseAlbumCoverResult
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 音频-编辑信息UiState
 *
 */
data class EditAudioDetailUiState(
    val cover: String,
    val title: String,
    val artist: String,
    val albumName: String,
    val composer: String,
    val lyricist: String,
    val date: String,
    val disc: String,
    val genre: String,
    val track: String,

    val similarMusicList: List<FilePreviewModel> = emptyList(),
    val popSearchData: PopSearchData? = null,
    val chooseCover: ChooseAlbumCoverResult? = null
)
