/*
 * Declares the same members as AllMusicRuntimePort with matching signatures, but createSortedFlow
 * lets callers omit both refresh flags.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface AllMusicStore {
    fun observeTransferStatus(): Flow<Boolean>

    fun observeCounts(): Flow<AllMusicCount?>

    fun createSearchFlow(keyword: String): Flow<PagingData<AllMusicFileItem>>

    /**
     * Both flags default to false, so createSortedFlow(sortType) passes false for forceRefresh and
     * for allowEmptyDbRefresh.
     */
    fun createSortedFlow(
        sortType: AllMusicSortType,
        forceRefresh: Boolean = false,
        allowEmptyDbRefresh: Boolean = false,
    ): Flow<PagingData<AllMusicFileItem>>

    fun observeWordIndex(sortType: AllMusicSortType): Flow<List<String>>

    suspend fun removeFilesFromMusic(fids: List<Long>)
}
