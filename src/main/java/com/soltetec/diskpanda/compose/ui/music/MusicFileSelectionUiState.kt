/*
 * Keeps each listed offline file's playing flag in step with the media item the player reports.
 * transform returns a copy with updated flags only when the state and its file list are both
 * successes, and otherwise returns the state unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.MediaItem
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

class MusicFileSelectionUiState {

    fun transform(state: MusicListDetailUiState, item: MediaItem): MusicListDetailUiState {
        // EMPTY means nothing plays, so every file is cleared.
        if (item == MediaItem.EMPTY) {
            if (state is MusicListDetailUiState.Success) {
                if (state.data.filesResult.isSuccess()) {
                    val filesResult = state.data.filesResult as Result.Success<List<OfflineMusicFile>>
                    return state.copy(
                        data = state.data.copy(
                            filesResult = filesResult.copy(data = filesResult.data.map {
                                it.copy(playing = false)
                            })
                        )
                    )
                }
            }
        } else {
            if (state is MusicListDetailUiState.Success) {
                if (state.data.filesResult.isSuccess()) {
                    // A file plays only when its fid as text equals the extras' "fid", e.g. 42 and
                    // "42"; missing extras give null, which clears every file.
                    val fid = item.mediaMetadata.extras?.getString("fid")
                    val filesResult = state.data.filesResult as Result.Success<List<OfflineMusicFile>>
                    return state.copy(
                        data = state.data.copy(
                            filesResult = filesResult.copy(data = filesResult.data.map {
                                it.copy(playing = it.fid.toString() == fid)
                            })
                        )
                    )
                }
            }
        }
        return state
    }

}
