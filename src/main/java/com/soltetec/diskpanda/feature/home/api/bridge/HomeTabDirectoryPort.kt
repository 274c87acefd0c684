/*
 * Exposes paged home tab items as a Flow, plus suspend calls to refresh, delete or move a
 * directory to the top.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface HomeTabDirectoryPort {
    val pager: Flow<PagingData<HomeTabListItemDto>>

    suspend fun refreshDirectories()

    suspend fun deleteDirectory(directory: HomeDirectoryDto)

    suspend fun moveToTop(id: String)
}
