/*
 * Supplies home-screen items as a paged stream by passing its injected sources and ports into a
 * paging source that loads each page. A Pager drives the loading and asks its factory for a paging
 * source whenever it needs one, such as after the current one is invalidated. The factory builds a
 * new HomeDataPagingSource on every call, because a paging source cannot be reused once
 * invalidated.
 */
package com.soltetec.diskpanda.feature.home.impl.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort
import com.soltetec.diskpanda.feature.home.api.repository.HomeDirectoryRepository
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader
import com.soltetec.diskpanda.feature.home.impl.data.page.HomeDataPagingSource
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultHomeDirectoryRepository @Inject constructor(
    private val homeDirectoryDataSource: HomeDirectoryRemoteDataSource,
    private val homeDirectoryPagingFileListLoader: HomeDirectoryPagingFileListLoader,
    private val musicHomeNetworkDataSource: MusicHomeNetworkDataSource,
    private val musicHomePresentationGateway: MusicHomePresentationGateway,
    private val homeDirectoryIconPort: HomeDirectoryIconPort,
    private val filePathFormatPort: FilePathFormatPort,
) : HomeDirectoryRepository {
    /**
     * Builds a new instance on each call with the same injected dependencies, so a reload after
     * invalidation starts from a fresh source.
     */
    private fun createPagingSource(): HomeDataPagingSource {
        return HomeDataPagingSource(
            homeDirectoryDataSource = homeDirectoryDataSource,
            homeDirectoryPagingFileListLoader = homeDirectoryPagingFileListLoader,
            musicHomeNetworkDataSource = musicHomeNetworkDataSource,
            musicHomePresentationGateway = musicHomePresentationGateway,
            homeDirectoryIconPort = homeDirectoryIconPort,
            filePathFormatPort = filePathFormatPort
        )
    }

    override fun getHomeDataPagingDataStream(pageSize: Int): Flow<PagingData<BaseHomeItem>> {
        // The requested page size goes through the shared default config, so the other paging
        // settings match the rest of the app.
        val pagingConfig = getDefaultPagingConfig(pageSize)
        // The first load asks for key 1, so the paging source numbers its pages from 1 rather than
        // 0.
        return Pager(
            config = pagingConfig,
            initialKey = 1,
            pagingSourceFactory = {
                createPagingSource()
            }
        ).flow
    }
}
