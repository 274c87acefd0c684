package com.soltetec.diskpanda.feature.photo.api.bridge

import com.soltetec.diskpanda.core.model.PhotoTimeType

import kotlinx.coroutines.flow.Flow

/**
 * Paged images and videos grouped by a time type.
 */
interface PhotoGalleryStore {
    fun getAllImagesFileListPager(type: PhotoTimeType): Flow<*>
    fun getAllVideosFileListPager(type: PhotoTimeType): Flow<*>
    fun getTimeTypeString(type: PhotoTimeType): String
}
