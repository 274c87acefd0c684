/*
 * Contract for getting the playlist as a paged flow of file preview models for a filter, page and
 * page size.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow

interface PlayListRepository {
    fun getPlayListPager(
        filter: String,
        page: Int,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>>
}
