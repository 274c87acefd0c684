/*
 * Implements PhotoGalleryStore as a pure delegate: image and video paging flows come from
 * PhotoHomeFileListPort, and time-type labels come from PhotoGalleryRuntimePort. It holds no
 * cache, mapping or state of its own. Each call returns whatever flow or string the underlying
 * port produces for the given PhotoTimeType, so paging behaviour and label text change only in
 * those ports.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryRuntimePort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoGalleryStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class PhotoGalleryStoreImpl @Inject constructor(
    private val photoHomeFileListPort: PhotoHomeFileListPort,
    private val photoGalleryRuntimePort: PhotoGalleryRuntimePort
) : PhotoGalleryStore {

    /**
     * Each call returns the port's flow directly; nothing here shares one flow across calls.
     */
    override fun getAllImagesFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>> {
        return photoHomeFileListPort.getAllImagesFileListPager(type)
    }

    override fun getAllVideosFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>> {
        return photoHomeFileListPort.getAllVideosFileListPager(type)
    }

    override fun getTimeTypeString(type: PhotoTimeType): String {
        return photoGalleryRuntimePort.getTimeTypeString(type)
    }
}
