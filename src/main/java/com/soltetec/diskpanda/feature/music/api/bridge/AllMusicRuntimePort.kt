package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * Mirrors AllMusicStore but without default arguments, so callers must pass every flag explicitly.
 */
interface AllMusicRuntimePort {
    fun observeTransferStatus(): Flow<Boolean>

    fun observeCounts(): Flow<List<Int>>

    fun createSearchFlow(keyword: String): Flow<List<AllMusicFileItem>>

    fun createSortedFlow(
        sortType: AllMusicSortType,
        forceRefresh: Boolean,
        allowEmptyDbRefresh: Boolean,
    ): Flow<List<AllMusicFileItem>>

    fun observeWordIndex(sortType: AllMusicSortType): Flow<List<List<Int>>>

    suspend fun removeFilesFromMusic(fids: List<Long>)
}
