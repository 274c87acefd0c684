package com.soltetec.diskpanda.core.data.music.repository

import kotlinx.coroutines.flow.Flow

interface OfflineTracksRepository {
    /**
     * Emits the tracks whose offline download has completed.
     */
    fun observeCompletedTracks(): Flow<List<MusicFile>>
}
