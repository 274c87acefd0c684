package com.soltetec.diskpanda.service.music

import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource

/**
 * Sends the music player's playback position to the server. Duration and progress are in whole
 * seconds; absent share, owner and list ids are sent as the data source's empty defaults.
 */
object ProgressReporter {

    suspend fun reportPlaybackProgress(
        dataSource: MusicOperationsNetworkDataSource,
        fid: String,
        duration: Long,
        progress: Long,
        shareFid: String?,
        fromUid: String?,
        listFid: String? = null,
    ) {
        dataSource.submitMusicPlaybackProgress(
            fid = fid,
            runtimeSeconds = duration,
            progressSeconds = progress,
            shareFid = shareFid.orEmpty(),
            fromUid = fromUid.orEmpty(),
            musicListFid = listFid.orEmpty(),
        )
    }
}
