/*
 * Loading reports how far matching has got, with counts and the file in progress. Success holds
 * the match list and the number of its items that are selected.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo

import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile

internal sealed interface MatchMusicInfoUiState {
    data class Loading(
        val total: Int,
        val completed: Int,
        val current: MatchMusicSourceFile,
    ) : MatchMusicInfoUiState

    data class Success(
        val list: List<MatchMusicMatchItem>,
        val selectNum: Int,
    ) : MatchMusicInfoUiState
}
