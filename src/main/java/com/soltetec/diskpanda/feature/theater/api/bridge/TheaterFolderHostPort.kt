/*
 * Gives the theater folder a refresh signal, a default root name and a paged FileItemDto flow for
 * each fid and serviceType.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import kotlinx.coroutines.flow.Flow

/**
 * 影院文件夹列表与宿主之间的协议边界。
 */
interface TheaterFolderHostPort {
    fun observeListRefresh(): Flow<*>
    fun defaultRootFolderName(): String
    fun createFolderPager(fid: String, serviceType: String): Flow<PagingData<FileItemDto>>
    /**
     * The result is nullable, so callers must handle a missing parent.
     */
    suspend fun loadFileParentInfo(fid: String): TheaterFolderParentInfo?
    suspend fun addIgnoredFile(item: TheaterFolderListItem, serviceType: String)
}
