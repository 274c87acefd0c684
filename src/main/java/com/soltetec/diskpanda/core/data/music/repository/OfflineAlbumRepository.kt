/*
 * Declares a contract to observe completed offline albums as a flow of lists.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.model.OfflineAlbumEntry
import kotlinx.coroutines.flow.Flow

interface OfflineAlbumRepository {
    fun observeCompletedAlbums(): Flow<List<OfflineAlbumEntry>>
}
