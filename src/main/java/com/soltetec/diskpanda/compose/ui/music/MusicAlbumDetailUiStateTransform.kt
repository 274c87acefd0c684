/*
 * Marks which album track is playing by matching the current media item's "fid" extra against each
 * file's fid, and returns a new UI state. Only a Success state whose file list loaded successfully
 * is rebuilt; any other state is returned unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.media3.common.MediaItem
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

suspend fun musicAlbumDetailUiStateTransform(
    initialState: MusicAlbumDetailUiState,
    item: MediaItem,
): MusicAlbumDetailUiState {
    var targetState = initialState
    // If the extras are missing or hold no "fid", selectedFid is null and no file matches, so
    // every flag becomes false. A file with fid 42 is playing only when the extra is "42".
    if (item != MediaItem.EMPTY && initialState is MusicAlbumDetailUiState.Success && initialState.data.filesResult.isSuccess()) {
        // 当前正在播放的音乐
        val selectedFid = item.mediaMetadata.extras?.getString("fid")
        // The cast relies on the isSuccess check in the condition above.
        targetState = initialState.copy(
            data = initialState.data.copy(
                filesResult = (initialState.data.filesResult as Result.Success<List<OfflineMusicFile>>).copy(
                    data = initialState.data.filesResult.data.map { file ->
                        file.copy(playing = file.fid.toString() == selectedFid)
                    }
                )
            )
        )
    }
    // This is the same check with the item test reversed, so at most one of the two branches runs.
    // An empty item clears every playing flag.
    if (item == MediaItem.EMPTY && initialState is MusicAlbumDetailUiState.Success && initialState.data.filesResult.isSuccess()) {
        targetState = initialState.copy(
            data = initialState.data.copy(
                filesResult = (initialState.data.filesResult as Result.Success<List<OfflineMusicFile>>).copy(
                    data = initialState.data.filesResult.data.map { file ->
                        file.copy(playing = false)
                    }
                )
            )
        )
    }
    return targetState
}
