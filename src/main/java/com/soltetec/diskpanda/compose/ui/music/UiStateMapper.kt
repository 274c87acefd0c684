/*
 * Returns a copy of a successful album detail state with its file list reversed when isOriginal is
 * true; other states, and isOriginal false, pass through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData

suspend fun uiStateMapper(uiState: MusicAlbumDetailUiState, isOriginal: Boolean): MusicAlbumDetailUiState {
    return when(uiState) {
        is MusicAlbumDetailUiState.Success -> {
            if (isOriginal) {
                // When getSuccessData gives null, the files result becomes a Success with an empty
                // list.
                uiState.copy(
                    data = uiState.data.copy(
                        filesResult = Result.Success(
                            uiState.data.filesResult.getSuccessData()?.reversed() ?: listOf()
                        )
                    )
                )
            } else uiState
        }
        else -> {
            uiState
        }
    }
}
