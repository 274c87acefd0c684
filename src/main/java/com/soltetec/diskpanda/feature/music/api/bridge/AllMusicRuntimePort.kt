/*
 * Contract for music-list data: flows for transfer status, counts, search paging, sorted paging
 * and a word index per sort type, plus a suspend removal by a list of fids.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface AllMusicRuntimePort {
    fun observeTransferStatus(): Flow<Boolean>

    fun observeCounts(): Flow<AllMusicCount?>

    fun createSearchFlow(keyword: String): Flow<PagingData<AllMusicFileItem>>

    /**
     * Unlike in AllMusicStore, neither refresh flag has a default here, so every caller must pass
     * both.
     */
    fun createSortedFlow(
        sortType: AllMusicSortType,
        forceRefresh: Boolean,
        allowEmptyDbRefresh: Boolean,
    ): Flow<PagingData<AllMusicFileItem>>

    fun observeWordIndex(sortType: AllMusicSortType): Flow<List<String>>

    suspend fun removeFilesFromMusic(fids: List<Long>)
}
