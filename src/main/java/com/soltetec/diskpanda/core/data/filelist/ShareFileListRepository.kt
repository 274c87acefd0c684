/*
 * Exposes three paged share-file streams; only the all-shares stream takes a caller-supplied list
 * of the caller's shares as input.
 */
package com.soltetec.diskpanda.core.data.filelist

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

interface ShareFileListRepository {
    fun getShareFileListPager(): Flow<PagingData<FilePreviewModel>>

    fun getAllShareFileListPager(
        myShares: List<FilePreviewModel>
    ): Flow<PagingData<FilePreviewModel>>

    fun getMyShareFileListPager(): Flow<PagingData<FilePreviewModel>>
}
