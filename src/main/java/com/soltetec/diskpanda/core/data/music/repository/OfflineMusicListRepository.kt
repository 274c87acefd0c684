package com.soltetec.diskpanda.core.data.music.repository

import kotlinx.coroutines.flow.Flow

interface OfflineMusicListRepository {
    /**
     * Emits the music lists whose offline download has completed.
     */
    fun observeCompletedMusicLists(): Flow<List<MusicListInfoEntity>>
}
