/*
 * Provides the paged music list, which restarts on each refresh signal. It also passes calls
 * through to the browse network gateway for adding files to favorites or to a music list and for
 * reading the favorite count. The flow object is created once per instance. The add calls do not
 * emit a refresh signal themselves.
 */
package com.soltetec.diskpanda.core.data.music.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.music.model.MusicJsonPageItem
import com.soltetec.diskpanda.core.data.music.paging.MusicListPagingSource
import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway
import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

class DefaultMusicListRepository @Inject constructor(
    private val musicBrowseNetworkGateway: MusicBrowseNetworkGateway,
    private val musicListRefreshGateway: MusicListRefreshGateway,
) : MusicListRepository {
    private companion object {
        @Deprecated(
            message = "少写一点没什么事",
            level = DeprecationLevel.WARNING,
            replaceWith = ReplaceWith("MUSIC_LIST_PAGE_SIZE = 15"),
        )
        /**
         * Sets the page size and the initial load size, and gives a prefetch distance of 15 / 2 =
         * 7 items.
         */
        const val MUSIC_LIST_PAGE_SIZE = 15
    }

    /**
     * This stored flow is created once but stays cold, so each collector runs its own
     * refreshSignal collection and its own pagers.
     */
    override val pagerFlow: Flow<PagingData<MusicJsonPageItem>> =
        musicListRefreshGateway.refreshSignal.transformLatest {
            emitAll(
                Pager(
                    config =
                        PagingConfig(
                            pageSize = MUSIC_LIST_PAGE_SIZE,
                            enablePlaceholders = true,
                            prefetchDistance = MUSIC_LIST_PAGE_SIZE / 2,
                            initialLoadSize = MUSIC_LIST_PAGE_SIZE,
                        ),
                ) {
                    MusicListPagingSource(musicBrowseNetworkGateway)
                }.flow,
            )
        }

    override suspend fun addToFavorite(
        fids: List<String>,
        dirFid: String,
    ) {
        // Gateway failures propagate to the caller because nothing is caught here.
        musicBrowseNetworkGateway.addMusicToFavorite(fids, dirFid)
    }

    override suspend fun addToMusicList(
        fids: List<String>,
        musicListId: String,
        dirFid: String,
    ) {
        // Forwards the file ids, target list id and directory id to the gateway unchanged.
        musicBrowseNetworkGateway.addFileToMusicList(fids, musicListId, dirFid)
    }

    /**
     * Returns the gateway's count directly, without caching it.
     */
    override suspend fun getFavoriteCount(): Int = musicBrowseNetworkGateway.fetchFavoriteMusicCount()
}
