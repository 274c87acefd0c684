/*
 * Lets a collector of music-file pages receive folder-sorted pages by converting each page item by
 * item with toMusicFileEntity before passing it on.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.paging.PagingData
import androidx.paging.map

import com.soltetec.diskpanda.db.entity.MusicFileEntity
import com.soltetec.diskpanda.db.entity.MusicFileSortByFolderEntity
import com.soltetec.diskpanda.db.entity.toMusicFileEntity

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER")
internal class MusicSortByFolderMapCollector(private val collector: FlowCollector<PagingData<MusicFileEntity>>) :
    FlowCollector<PagingData<MusicFileSortByFolderEntity>> {
    /**
     * Each upstream page produces exactly one downstream emission, in the same order.
     */
    override suspend fun emit(value: PagingData<MusicFileSortByFolderEntity>) =
        collector.emit(value.map { f -> f.toMusicFileEntity() })
}
