/*
 * Builds paged artist lists from the browse network gateway, filtered by a type string that is
 * handed to MusicArtistListPagingSource. Each getArtistPager call creates its own Pager and flow,
 * so different types never share a paging session.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.paging.MusicArtistListPagingSource
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultMusicArtistListRepository @Inject constructor(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
) : MusicArtistListRepository {
    private companion object {
        @Deprecated(
            message = "少写一点没什么事",
            level = DeprecationLevel.WARNING,
            replaceWith = ReplaceWith("ARTIST_PAGE_SIZE = 15"),
        )
        /**
         * Sets the page size and the initial load size to 15, and the prefetch distance to 15 / 2
         * = 7 by integer division.
         */
        const val ARTIST_PAGE_SIZE = 15
    }

    override fun getArtistPager(type: String): Flow<PagingData<MusicJsonPageItem>> =
        Pager(
            config =
                PagingConfig(
                    pageSize = ARTIST_PAGE_SIZE,
                    enablePlaceholders = true,
                    prefetchDistance = ARTIST_PAGE_SIZE / 2,
                    initialLoadSize = ARTIST_PAGE_SIZE,
                ),
        ) {
            // The factory captures type, so every source recreated after an invalidation keeps
            // querying the same type.
            MusicArtistListPagingSource(musicBrowseNetworkGateway, type)
        }.flow
}
