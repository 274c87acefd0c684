/*
 * Marks which track in the loaded file list is playing, based on the player's current media item,
 * and an empty item clears every playing flag. Only a success result is rewritten; any other
 * result returns the state unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import androidx.media3.common.MediaItem
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

internal suspend fun MusicTopTracksDetailUiState.updateWithMediaItem(item: MediaItem) : MusicTopTracksDetailUiState {
    if (item == MediaItem.EMPTY) {
        return if (fileResult.isSuccess()) {
            val fileResult = (fileResult as Result.Success<List<OfflineMusicFile>>).copy( fileResult.data.map { it.copy(playing = false) })
            this.copy(fileResult = fileResult)
        } else this
    } else {
        // The file id travels as a string extra, and missing extras give null, which matches no
        // file, so every flag becomes false.
        val fid = item.mediaMetadata.extras?.getString("fid")
        if (fileResult.isSuccess()) {
            val fileResult = (fileResult as Result.Success<List<OfflineMusicFile>>).copy(fileResult.data.map {
                // The id is compared as text, so a file whose fid is 42 matches the extra "42".
                it.copy(playing = it.fid.toString() == fid)
            })
            return this.copy(fileResult = fileResult)
        }
        return this
    }
}
