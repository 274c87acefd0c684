/*
 * Declares a contract to observe completed offline track files as a flow of lists.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.model.OfflineTracksFileEntry
import kotlinx.coroutines.flow.Flow

interface OfflineTracksRepository {
    fun observeCompletedTracks(): Flow<List<OfflineTracksFileEntry>>
}
