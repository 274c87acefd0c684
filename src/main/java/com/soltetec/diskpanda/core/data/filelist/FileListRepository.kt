/*
 * Contract for paged file-list streams; both overloads take the same query parameters and differ
 * only by leading header items and element type.
 */
package com.soltetec.diskpanda.core.data.filelist

import androidx.paging.PagingData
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
     * Elements are Any so header items and file entries can share one stream.
     */
    fun getFileListPagingDataStream(
        headerItems: List<Any>,
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int
    ): Flow<PagingData<Any>>

}
