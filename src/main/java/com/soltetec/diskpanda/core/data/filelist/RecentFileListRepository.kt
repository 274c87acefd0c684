package com.soltetec.diskpanda.core.data.filelist

import androidx.paging.PagingData
import com.soltetec.diskpanda.model.RecentFile
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for paged access to recent files.
 */
interface RecentFileListRepository {

    /**
     * Provides a [Flow] of [PagingData] for paging through recent [FilePreviewModel] items.
     *
     * @return [Flow] stream of [PagingData] for [FilePreviewModel]
     */
    fun getRecentFileListPager(): Flow<PagingData<RecentFile>>
}
