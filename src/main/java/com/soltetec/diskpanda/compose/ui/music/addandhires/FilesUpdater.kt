/*
 * Folds a file-list load result into the UI state. On success, the list is reversed when
 * topActionData.reverse is set, and the artist list and count are rebuilt from it. Any other
 * result is stored as it is.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.getSuccessData
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.getArtistEntityList

/**
 * 按排序方向更新文件列表,并同步歌手列表和文件数
 */
internal class FilesUpdater :
    (
        MusicNewAddHiResUiState,
        Result<List<OfflineMusicFile>>
    ) -> MusicNewAddHiResUiState {
    override fun invoke(
        musicNewAddHiResUiState: MusicNewAddHiResUiState,
        result: Result<List<OfflineMusicFile>>,
    ):MusicNewAddHiResUiState{
        // When getSuccessData yields null for a non-success result, the elvis fallbacks leave
        // artistList empty and set count to 0.
        val filesResult = if (result is Result.Success) {
            val reverse = musicNewAddHiResUiState.topActionData.reverse
            Result.Success(if (reverse) result.data.reversed() else result.data)
        } else {
            result
        }
        return musicNewAddHiResUiState.copy(
            filesResult = filesResult,
            artistList = filesResult.getSuccessData()?.getArtistEntityList() ?: emptyList(),
            topActionData = musicNewAddHiResUiState.topActionData.copy(
                count = filesResult.getSuccessData()?.size ?: 0
            )
        )
    }
}
