/*
 * Exposes recent files as a paged stream, where each page comes from the remote data source
 * through RecentFileListPagingSource.
 */
package com.soltetec.diskpanda.compose.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.data.source.network.file.RecentFileListRemoteDataSource
import com.soltetec.diskpanda.compose.model.RecentFile
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.RecentFileListPagingSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultRecentFileListRepository @Inject constructor(
    private val recentFileListRemoteDataSource: RecentFileListRemoteDataSource
) : RecentFileListRepository {
    /**
     * This is a getter, so each read builds a new Pager with its own flow, and two reads never
     * share loaded pages. The factory lambda makes a fresh paging source whenever paging
     * invalidates, and 20 is passed to getDefaultPagingConfig.
     */
    override val recentFileListPager: Flow<PagingData<RecentFile>>
        get() = Pager(
            getDefaultPagingConfig(20),
            pagingSourceFactory = { RecentFileListPagingSource(recentFileListRemoteDataSource) }
        ).flow
}
