/*
 * Forwards the combined images-bearing music lists to the collector, falling back to a single
 * empty list when there are none.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.model.music.list.MusicListEntity
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun musicListsTransform(
    collector: FlowCollector<Any>,
    lists: List<MusicListEntity>,
    graph: UserSessionGraph
) {
    // One flow per list id is built from the session's DAO, and the array is spread into
    // musicListsCombine.
    val flow = if (lists.isEmpty()) flowOf(emptyList<Any>())
    else musicListsCombine(
        *lists.map { graph.musicListDao.getMusicListWithImagesFlow(it.id) }
            .toTypedArray()
    )
    // emitAll suspends until the chosen flow completes, so updates keep flowing through this call.
    collector.emitAll(flow)
}
