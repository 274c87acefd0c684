/*
 * Serves paged home file lists and JSON encodings for the photo file selector by delegating each
 * call to PhotoHomeFileListPort.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotosFileSelectStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class PhotosFileSelectStoreImpl @Inject constructor(private val photoHomeFileListPort: PhotoHomeFileListPort) : PhotosFileSelectStore {
    override fun getHomeFileListPager(
        parentId: String,
        pageSize: Int,
    ) = photoHomeFileListPort.getHomeFileListPager(parentId, pageSize) as Flow<PagingData<PhotoItemDto>>

    /**
     * A null encoding from the port becomes an empty string, so callers never receive null. The
     * list variant below behaves the same way.
     */
    override fun encodeFileAsJson(file: PhotoItemDto): String = photoHomeFileListPort.encodeFileAsJson(file).orEmpty()

    override fun encodeFilesAsJson(files: List<PhotoItemDto>): String = photoHomeFileListPort.encodeFilesAsJson(files).orEmpty()
}
