/*
 * Adapts two paged movie-list streams from TheaterHomeRepository, getCollectMovieListPager and
 * getMovieListPager, into the feature's CollectMovieListMovieItem type. Both properties take the
 * same path: each PagingData emission is mapped item by item, copying id, name and movie_count and
 * turning a null cover into an empty string.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistMovieListCollectionPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 收藏的片单与「我的片单」分页流，数据源来自 [TheaterHomeRepository]。
 */
class PlaylistMovieListCollectionPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
) : PlaylistMovieListCollectionPort {

    /**
     * As a custom getter, every read calls getCollectMovieListPager again and wraps the result in
     * a new mapped flow, so two reads give two separate flows.
     */
    override val collectedMovieListPager: Flow<PagingData<CollectMovieListMovieItem>>
        get() = theaterHomeRepository.getCollectMovieListPager().map { pagingData ->
            pagingData.map { list ->
                CollectMovieListMovieItem(
                    id = list.id,
                    name = list.name,
                    count = list.movie_count,
                    cover = list.cover ?: "",
                )
            }
        }

    /**
     * Same mapping as the collected pager but on getMovieListPager; a change to the item fields
     * has to be made in both places.
     */
    override val myMovieListPager: Flow<PagingData<CollectMovieListMovieItem>>
        get() = theaterHomeRepository.getMovieListPager().map { pagingData ->
            pagingData.map { list ->
                CollectMovieListMovieItem(
                    id = list.id,
                    name = list.name,
                    count = list.movie_count,
                    cover = list.cover ?: "",
                )
            }
        }
}
