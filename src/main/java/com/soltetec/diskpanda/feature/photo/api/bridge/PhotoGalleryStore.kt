/*
 * Declares the gallery's data source: separate paged image and video lists of PhotoItemDto, each
 * taking a PhotoTimeType, plus that type's display string.
 */
package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.core.model.PhotoTimeType

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PhotoGalleryStore {
    fun getAllImagesFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>>
    fun getAllVideosFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>>
    fun getTimeTypeString(type: PhotoTimeType): String
}
