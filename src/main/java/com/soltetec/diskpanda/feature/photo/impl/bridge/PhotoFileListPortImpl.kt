/*
 * Adapts the shared file-list repository's paging streams to the photo feature's port. The album
 * cover and edit-mode pagers convert each FilePreviewModel page item into an AlbumFileDto and pass
 * other items through, so callers get mixed types as PagingData<Any>.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.filelist.FileListRepository
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumFileDto
import com.soltetec.diskpanda.feature.photo.api.bridge.CreateAlbumPictureDto
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileListPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Implementation of [PhotoFileListPort] that bridges to [FileListRepository].
 */
class PhotoFileListPortImpl @Inject constructor(
    private val fileListRepository: FileListRepository,
) : PhotoFileListPort {

    /**
     * Forwards every argument unchanged and casts the whole stream; items are not converted here.
     */
    override fun getFileListPager(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int,
    ): Flow<PagingData<Any>> =
        fileListRepository.getFileListPagingDataStream(order, parentId, fid, fromUid, dirOnly, pageSize)
            as Flow<PagingData<Any>>

    /**
     * pageSize is omitted, so the default declared on the interface applies.
     */
    override fun getAlbumCoverFileListPager(parentFid: String): Flow<PagingData<Any>> =
        getFileListPager(UPDATE_DESC_ORDER, parentFid, "", "", false).map { paging ->
            paging.map { item -> (item as? FilePreviewModel)?.toAlbumFileDto() ?: item }
        }

    /**
     * Uses the repository overload that also takes the pictures list, with a fixed page size of
     * 20.
     */
    override fun getEditModeFilePager(
        albumFid: String,
        pictures: List<CreateAlbumPictureDto>,
    ): Flow<PagingData<Any>> =
        fileListRepository.getFileListPagingDataStream(
            pictures, UPDATE_DESC_ORDER, albumFid, "", "", false, 20
        ).map { paging -> paging.map { item -> item.toDtoOrSelf() } }

    /**
     * A null fid becomes an empty string, and the other fields are copied in order.
     */
    private fun FilePreviewModel.toAlbumFileDto() = AlbumFileDto(
        fid ?: "",
        parent_id,
        thumb,
        thumb_big,
        file_name,
        durationFormat,
    )

    /**
     * CreateAlbumPictureDto items are returned as they are.
     */
    private fun Any.toDtoOrSelf(): Any = when (this) {
        is CreateAlbumPictureDto -> this
        is FilePreviewModel -> toAlbumFileDto()
        else -> this
    }

    private companion object {
        const val UPDATE_DESC_ORDER = "update_desc"
    }
}
