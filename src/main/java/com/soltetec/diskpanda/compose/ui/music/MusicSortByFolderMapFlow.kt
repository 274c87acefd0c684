/*
 * Presents a flow of folder-sorted pages as a flow of music-file pages. Nothing runs until collect
 * is called. Each collection collects the input once through a MusicSortByFolderMapCollector,
 * which does the conversion.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.paging.PagingData

import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.db.entity.MusicFileSortByFolderEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
@Deprecated(level = DeprecationLevel.HIDDEN, message = "refactor")
private class MusicSortByFolderMapFlow(private val input: Flow<PagingData<MusicFileSortByFolderEntity>>) :
    Flow<PagingData<MusicFileEntity>> {
    override suspend fun collect(collector: FlowCollector<PagingData<MusicFileEntity>>) =
        input.collect(MusicSortByFolderMapCollector(collector))
}
