package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotosFileSelectStore
import javax.inject.Inject

internal class PhotosFileSelectStoreImpl @Inject constructor(private val photoHomeFileListPort: PhotoHomeFileListPort) : PhotosFileSelectStore {
    override fun getHomeFileListPager(
        parentId: String,
        pageSize: Int,
    ) = photoHomeFileListPort.getHomeFileListPager(parentId, pageSize)

    /**
     * JSON encoding of one file or a list is delegated, so both methods follow the port's format.
     */
    override fun encodeFileAsJson(file: PhotoItemDto): String = photoHomeFileListPort.encodeFileAsJson(file)

    override fun encodeFilesAsJson(files: List<PhotoItemDto>): String = photoHomeFileListPort.encodeFilesAsJson(files)
}
