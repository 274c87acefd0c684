/*
 * Builds a Paging 3 flow of recent music files, where each paging source loads its pages from
 * MusicBrowseNetworkGateway for the given type.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.Pager
import kotlinx.coroutines.flow.Flow

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.paging.MusicFileListPagingSource
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway
import javax.inject.Inject

/**
 * 音乐模块，最近列表（最新数据），数据仓库
 */
class DefaultMusicRecentListRepository @Inject constructor(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : MusicRecentListRepository {

    /**
     * The factory creates a fresh MusicFileListPagingSource on every invalidation, as Pager
     * requires. With 30 items per page, the next page is prefetched once the user comes within 15
     * items of the loaded end.
     */
    override fun getRecentMusicPager(type: String): Flow<PagingData<FilePreviewPageItem>> = Pager(
        config = PagingConfig(
            pageSize = RECENT_PAGE_SIZE,
            prefetchDistance = RECENT_PAGE_SIZE / 2,
            initialLoadSize = RECENT_PAGE_SIZE
        ),
        pagingSourceFactory = { MusicFileListPagingSource(musicBrowseNetworkGateway, type) }
    ).flow

    private companion object {
        const val RECENT_PAGE_SIZE = 30
    }
}
