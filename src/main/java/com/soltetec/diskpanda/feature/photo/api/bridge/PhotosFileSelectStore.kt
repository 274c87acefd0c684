/*
 * Supplies paged items for the folder given by parentId, and encodes one item or a list as JSON.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * 选图入口：目录分页数据与文件 JSON 编码。
 */
interface PhotosFileSelectStore {
    fun getHomeFileListPager(
        parentId: String,
        pageSize: Int,
    ): Flow<PagingData<PhotoItemDto>>

    fun encodeFileAsJson(file: PhotoItemDto): String

    fun encodeFilesAsJson(files: List<PhotoItemDto>): String
}
