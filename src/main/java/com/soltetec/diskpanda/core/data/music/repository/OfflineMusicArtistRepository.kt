/*
 * Declares a contract to observe completed offline artists as a flow of lists.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.model.OfflineMusicArtistEntry
import kotlinx.coroutines.flow.Flow

interface OfflineMusicArtistRepository {
    fun observeCompletedArtists(): Flow<List<OfflineMusicArtistEntry>>
}
