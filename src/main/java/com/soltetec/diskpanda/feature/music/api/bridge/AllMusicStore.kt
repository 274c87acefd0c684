package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface AllMusicStore {
    fun observeTransferStatus(): Flow<Boolean>

    fun observeCounts(): Flow<List<Int>>

    fun createSearchFlow(keyword: String): Flow<List<AllMusicFileItem>>

    /**
     * Both refresh flags default to false, so a plain call only reads the current sorted list.
     */
    fun createSortedFlow(
        sortType: AllMusicSortType,
        forceRefresh: Boolean = false,
        allowEmptyDbRefresh: Boolean = false,
    ): Flow<List<AllMusicFileItem>>

    fun observeWordIndex(sortType: AllMusicSortType): Flow<List<List<Int>>>

    suspend fun removeFilesFromMusic(fids: List<Long>)
}
