/*
 * Supplies theater folder data: paged listings per folder id and service type, parent info lookup,
 * marking items ignored, and a refresh signal.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

interface TheaterFolderStore {
    /**
     * Star-projected, so collectors can read emitted values only as Any?.
     */
    fun observeListRefresh(): Flow<*>

    fun defaultRootFolderName(): String

    fun createFolderPager(fid: String, serviceType: String): Flow<PagingData<FileItemDto>>

    suspend fun loadFileParentInfo(fid: String): TheaterFolderParentInfo

    suspend fun addIgnoredFile(item: TheaterFolderListItem, serviceType: String)
}
