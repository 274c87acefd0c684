/*
 * Exposes paged album items that restart whenever the album list refresh gateway emits. Each
 * refresh signal builds a new Pager over MusicAlbumListPagingSource. transformLatest cancels the
 * previous pager's collection, so only the newest paging stream reaches the collector.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.paging.MusicAlbumListPagingSource
import com.soltetec.diskpanda.core.data.music.source.MusicAlbumListRefreshGateway
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class DefaultMusicAlbumsRepository @Inject constructor(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
    private val musicAlbumListRefreshGateway: MusicAlbumListRefreshGateway,
) : MusicAlbumsRepository {
    private companion object {
        @Deprecated(
            message = "少写一点没什么事",
            level = DeprecationLevel.WARNING,
            replaceWith = ReplaceWith("ALBUM_PAGE_SIZE = 20"),
        )
        /**
         * Sets the page size and the initial load size, and gives a prefetch distance of 20 / 2 =
         * 10 items.
         */
        const val ALBUM_PAGE_SIZE = 20
    }

    /**
     * A getter rather than a stored property, so each read builds a new flow chain and separate
     * readers share no upstream.
     */
    override val albumPager: Flow<PagingData<MusicJsonPageItem>>
        get() =
            musicAlbumListRefreshGateway.refreshSignal.transformLatest {
                // Nothing reaches the collector until refreshSignal emits at least once. emitAll
                // then forwards this pager's data until the next signal arrives.
                emitAll(
                    Pager(
                        config =
                            PagingConfig(
                                pageSize = ALBUM_PAGE_SIZE,
                                enablePlaceholders = true,
                                prefetchDistance = ALBUM_PAGE_SIZE / 2,
                                initialLoadSize = ALBUM_PAGE_SIZE,
                            ),
                    ) {
                        // Paging calls this factory again each time the current source is
                        // invalidated.
                        MusicAlbumListPagingSource(musicBrowseNetworkGateway)
                    }.flow,
                )
            }
}
