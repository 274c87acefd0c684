/*
 * Merges an array of album flows into one flow that emits all current albums as a list, kept in
 * array order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumWithImages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class MusicAlbumsCombinedFlow(
    private val flowArray: Array<Flow<MusicAlbumWithImages>>
) : Flow<List<MusicAlbumWithImages>> {
    /**
     * combine waits until every source flow has emitted once, then emits the full list again each
     * time any source emits.
     */
    override suspend fun collect(
        collector: FlowCollector<List<MusicAlbumWithImages>>
    ) = combine(*flowArray) { array ->
        array.toList()
    }.collect(collector)
}
