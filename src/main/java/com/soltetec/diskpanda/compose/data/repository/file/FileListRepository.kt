/*
 * Contract for Paging-library streams of a folder's file list. It takes the same listing
 * parameters as the page-by-page repository, but with a page size and no page number.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

interface FileListRepository {

    fun getFileListPagingDataStream(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>>

    /**
     * This overload also takes createAlbumPicture and emits PagingData<Any>, so items may be of
     * types other than FilePreviewModel and consumers must check each item's type.
     */
    fun getFileListPagingDataStream(
        createAlbumPicture: List<CreateAlbumPicture>,
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int
    ): Flow<PagingData<Any>>
}
