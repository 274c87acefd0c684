/*
 * Declares a contract to observe completed offline music lists as a flow of lists.
 */
package com.soltetec.diskpanda.core.data.music.repository

import com.soltetec.diskpanda.core.model.OfflineMusicListEntry
import kotlinx.coroutines.flow.Flow

interface OfflineMusicListRepository {
    fun observeCompletedMusicLists(): Flow<List<OfflineMusicListEntry>>
}
