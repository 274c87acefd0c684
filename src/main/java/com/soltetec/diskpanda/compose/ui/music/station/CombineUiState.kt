/*
 * Builds a new UI state from the latest files result. The list is reversed when the top action
 * asks for it, and the artist list and file count are taken from that list.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.getArtistEntityList

suspend fun combineUiState(state: MusicStationUiState, result: Result<List<OfflineMusicFile>>):
        MusicStationUiState {
    val data =
        if (result is Result.Success) {
            Result.Success(
                data = if (state.topActionData.reverse) result.data.reversed() else result.data,
            )
        } else {
            result
        }
    val success = data.getSuccessData()

    return state.copy(
            filesResult =data,
            artistList = success?.getArtistEntityList() ?: emptyList(),
            topActionData = state.topActionData.copy(count = data.getSuccessData()?.size ?: 0)
    )
}
