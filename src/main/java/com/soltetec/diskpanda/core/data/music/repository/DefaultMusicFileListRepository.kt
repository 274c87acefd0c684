/*
 * Builds paged music file previews from the browse network gateway, filtered by a type string that
 * is handed to MusicFileListPagingSource. Each getMusicFilesPager call creates its own Pager and
 * flow, so different types never share a paging session.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItem
import com.soltetec.diskpanda.core.data.music.paging.MusicFileListPagingSource
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultMusicFileListRepository @Inject constructor(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : MusicFileListRepository {
    private companion object {
        @Deprecated(
            message = "少写一点没什么事",
            level = DeprecationLevel.WARNING,
            replaceWith = ReplaceWith("FILE_PAGE_SIZE = 15"),
        )
        /**
         * Sets the page size and the initial load size to 15, and the prefetch distance to 15 / 2
         * = 7 by integer division.
         */
        const val FILE_PAGE_SIZE = 15
    }

    override fun getMusicFilesPager(type: String): Flow<PagingData<FilePreviewPageItem>> =
        Pager(
            config =
                PagingConfig(
                    pageSize = FILE_PAGE_SIZE,
                    enablePlaceholders = true,
                    prefetchDistance = FILE_PAGE_SIZE / 2,
                    initialLoadSize = FILE_PAGE_SIZE,
                ),
        ) {
            // The factory captures type, so every source recreated after an invalidation keeps
            // loading the same type.
            MusicFileListPagingSource(musicBrowseNetworkGateway, type)
        }.flow
}
