package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import kotlinx.coroutines.flow.Flow

/** 离线完成态的观察数据流。 */
interface MusicOfflineLocalGateway {
    /**
     * Each flow covers only items whose offline state is completed.
     */
    fun observeCompletedMusicLists(): Flow<List<MusicJsonPageItem>>

    fun observeCompletedTracks(): Flow<List<FilePreviewPageItem>>

    fun observeCompletedAlbums(): Flow<List<MusicJsonPageItem>>

    fun observeCompletedArtists(): Flow<List<MusicJsonPageItem>>
}
