/*
 * Builds a Paging 3 stream of mixed home items for the home screen. Each page is loaded by a
 * HomeDataPagingSource, which draws on both the directory data source and the file list
 * repository. When the data is invalidated, the Pager calls the factory again to get a fresh
 * source, because a PagingSource cannot be reused after invalidation.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.compose.model.BaseHomeItem
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.ui.main.home.data.page.HomeDataPagingSource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultHomeDirectoryRepository @Inject constructor(
    private val homeDirectoryDataSource: HomeDirectoryRemoteDataSource,
    private val homeFileListRepository: HomeFileListRepository,
) : HomeDirectoryRepository {
    override fun getHomeDataPagingDataStream(pageSize: Int): Flow<PagingData<BaseHomeItem>> {
        return Pager(
            config = getDefaultPagingConfig(pageSize),
            initialKey = 1,
            pagingSourceFactory = {
                HomeDataPagingSource(
                    homeDirectoryDataSource,
                    homeFileListRepository
                )
            }
        ).flow
    }
}
