/*
 * Pairs title and artist text with a Result holding a list of MusicInfo.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo

data class SearchMusicInfoUiState(
    val title: String,
    val artist: String,
    val musicList: Result<List<MusicInfo>>
)
