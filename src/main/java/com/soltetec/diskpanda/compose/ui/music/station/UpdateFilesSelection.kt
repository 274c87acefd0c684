/*
 * Recomputes the playing flag on each loaded file for the current media item. An empty item clears
 * the flag everywhere; otherwise only files whose fid matches the item's "fid" extra are marked. A
 * result that is not a success is returned unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import androidx.media3.common.MediaItem
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

suspend fun updateFilesSelection(state: MusicStationUiState, media: MediaItem): MusicStationUiState {
    return if (media == MediaItem.EMPTY) {
        if (state.filesResult.isSuccess()) {
            // The cast holds because isSuccess was checked just above.
            val items = (state.filesResult as Result.Success<List<OfflineMusicFile>>).data.map { it.copy(playing = false) }
            state.copy(
                    filesResult = state.filesResult.copy(items)
            )
        } else {
            state
        }
    } else {
        if (state.filesResult.isSuccess()) {

            // With no extras or no "fid" key this is null, no file's fid string equals it, and
            // every flag becomes false; for example, an extra of "42" marks only the file with fid
            // 42.
            val fid = media.mediaMetadata.extras?.getString("fid")
            val items = (state.filesResult as Result.Success<List<OfflineMusicFile>>).data
                .map { it.copy(playing = it.fid.toString() == fid) }
            state.copy(
                    filesResult = state.filesResult.copy(items)
            )
        } else {
            state
        }
    }
}
