/*
 * Declares the photo home data source. It offers typed image and video pagers that take a
 * PhotoTimeType, an untyped home folder listing taking parentId and pageSize, and JSON encoding
 * for one item or for many.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.core.model.PhotoTimeType

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PhotoHomeFileListPort {
    fun getAllImagesFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>>

    fun getAllVideosFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>>

    fun getHomeFileListPager(
        parentId: String,
        pageSize: Int,
    ): Flow<*>

    fun encodeFileAsJson(file: PhotoItemDto): String?

    fun encodeFilesAsJson(files: List<PhotoItemDto>): String?
}
