/*
 * Builds a new top-tracks detail state from a loaded file result, reversing the file list when the
 * play action state asks for reverse order and deriving the artist list from those files.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.getArtistEntityList

internal suspend fun MusicTopTracksDetailUiState.updateWithFileResult(
    fileResult: Result<List<OfflineMusicFile>>
): MusicTopTracksDetailUiState {
    // Only a success is reordered; loading or error results pass through unchanged.
    val fileResult1 = if (fileResult is Result.Success) Result.Success(if (playActionUiState.reverse) fileResult.data.reversed() else fileResult.data ) else fileResult
    val fileList = fileResult1.getSuccessData()
    // A non-success result gives an empty artist list instead of keeping the previous one.
    val artistEntityList: List<MusicArtistEntity> = fileList?.getArtistEntityList() ?: listOf()
    return this.copy(
        fileResult = fileResult1,
        artistList = artistEntityList
    )
}
