/*
 * Provides the news center list as a paged flow of NewsCenter items. Each paging generation gets a
 * new NewsCenterPagingSource.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.account.paging.NewsCenterPagingSource
import com.soltetec.diskpanda.core.data.account.source.NewsCenterNetworkGateway
import com.soltetec.diskpanda.core.model.NewsCenter
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultNewsCenterRepository @Inject constructor(
    private val newsCenterNetworkGateway: NewsCenterNetworkGateway,
) : NewsCenterRepository {
    override fun getNewsCenterPager(): Flow<PagingData<NewsCenter>> = Pager(
        config = pagingConfig(),
        pagingSourceFactory = { NewsCenterPagingSource(newsCenterNetworkGateway) },
    ).flow

    /**
     * With the default of 20, prefetchDistance is 20 / 2 = 10, and the first load fetches 20 items
     * rather than Paging's default of 60.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = pageSize / 2,
        initialLoadSize = pageSize,
    )

    private companion object {
        const val DEFAULT_PAGE_SIZE: Int = 20
    }
}
