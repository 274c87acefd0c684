package com.soltetec.diskpanda.feature.music.impl.pages.station

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFileItem

/**
 * MusicStation 页面状态。
 */
data class MusicStationUiState(
    val filesResult: Result<List<MusicStationFileItem>>,
    val artistList: List<MusicArtistListItem>,
    val topActionData: PlayActionUiState,
    val cover: String,
    val title: String,
)
