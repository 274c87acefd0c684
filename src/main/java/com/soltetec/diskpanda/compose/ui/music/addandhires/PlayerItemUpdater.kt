/*
 * Marks which file in a loaded list is playing, based on the player's current MediaItem.
 * MediaItem.EMPTY clears every playing flag. A filesResult that is not a success is returned
 * unchanged in both branches.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import androidx.media3.common.MediaItem
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.isSuccess
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile

/**
 * 更新列表中当前正在播放的文件
 */
internal class PlayerItemUpdater : (
    MusicNewAddHiResUiState,
    MediaItem,
) -> MusicNewAddHiResUiState {
    override fun invoke(
        musicNewAddHiResUiState: MusicNewAddHiResUiState,
        item: MediaItem,
    ): MusicNewAddHiResUiState {
        return if (item == MediaItem.EMPTY) {
            if (musicNewAddHiResUiState.filesResult.isSuccess()) {
                // The cast is backed by the isSuccess check just above. The list is replaced with
                // copies rather than edited in place.
                val success = musicNewAddHiResUiState.filesResult as Result.Success<List<OfflineMusicFile>>
                musicNewAddHiResUiState.copy(
                    filesResult = success.copy(data = success.data.map { file ->
                        file.copy(playing = false)
                    })
                )
            } else {
                musicNewAddHiResUiState
            }
        } else {
            if (musicNewAddHiResUiState.filesResult.isSuccess()) {
                // The fid is read as a string from the item's metadata extras and compared with
                // each file's fid through toString, so fid 42 matches the extra "42". If the
                // extras or the key are missing, fid is null and no file is marked playing.
                val fid = item.mediaMetadata.extras?.getString("fid")
                val success = musicNewAddHiResUiState.filesResult as Result.Success<List<OfflineMusicFile>>
                musicNewAddHiResUiState.copy(
                    filesResult = success.copy(data = success.data.map { file ->
                        file.copy(playing = file.fid.toString()==fid)
                    })
                )
            } else {
                musicNewAddHiResUiState
            }
        }
    }
}
