/*
 * Flips the order of a successful file list in the music detail state; any other state passes
 * through unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

class ReverseFilesUiState {

    fun transform(state: MusicListDetailUiState, reverse: Boolean): MusicListDetailUiState {
        if (state is MusicListDetailUiState.Success) {
            if (state.data.filesResult.isSuccess()) {
                // reversed() builds a new list in the opposite order, so applying this twice
                // restores the order; with reverse false the list stays as it is.
                if (reverse) {
                    val filesResult = state.data.filesResult as Result.Success<List<OfflineMusicFile>>
                    return state.copy(
                        data = state.data.copy(
                            filesResult = filesResult.copy(data = filesResult.data.reversed())
                        )
                    )
                }
                return state
            }
        }
        return state
    }
}
