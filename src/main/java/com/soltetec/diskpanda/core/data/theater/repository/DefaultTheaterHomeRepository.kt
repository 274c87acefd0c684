/*
 * Serves theater home data by delegating to two gateways. The remote gateway provides one-shot
 * lists such as home sections, movie lists and a movie list's media. The paging gateway provides
 * pager flows for collections, festivals, genres, media, movie-list details and recents. Each
 * pager flow is returned cast to the element type the repository interface declares, and no
 * mapping is applied. Home sections are the only data this class transforms.
 */
package com.soltetec.diskpanda.core.data.theater.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.recommend.RecommendHomeItem
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.mapTheaterHomeSections
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomePagingGateway
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.model.MediaFestival

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DefaultTheaterHomeRepository @Inject constructor(
    private val remoteGateway: TheaterHomeRemoteGateway,
    private val pagingGateway: TheaterHomePagingGateway
) : TheaterHomeRepository {
    override fun getCollectMovieListPager(): Flow<PagingData<MovieList>> {
        // Returns the gateway's pager flow cast to PagingData of MovieList, with no conversion of
        // the items.
        return pagingGateway.collectMovieListPager as Flow<PagingData<MovieList>>
    }

    override fun getCollectPager(): Flow<PagingData<IMDBInfo>> {
        return pagingGateway.collectPager as Flow<PagingData<IMDBInfo>>
    }

    override fun getFestivalPager(type: String): Flow<PagingData<MediaFestival>> {
        return pagingGateway.getFestivalPager(type) as Flow<PagingData<MediaFestival>>
    }

    override fun getGenrePager(type: String): Flow<PagingData<MovieGenre>> {
        return pagingGateway.getGenrePager(type) as Flow<PagingData<MovieGenre>>
    }

    override suspend fun getHomeData(): List<RecommendHomeItem> {
        // The raw sections first go through mapTheaterHomeSections. Each mapped element is then
        // cast to RecommendHomeItem, and an element of another type throws at this point.
        return mapTheaterHomeSections(remoteGateway.fetchHomeSections()).map { it as RecommendHomeItem }
    }

    override fun getMediaPager(type: String): Flow<PagingData<IMDBInfo>> {
        return pagingGateway.getMediaPager(type) as Flow<PagingData<IMDBInfo>>
    }

    override suspend fun getMovieList(num: Int): List<MovieList> {
        // num is passed to the gateway unchanged.
        return remoteGateway.fetchMovieList(num)
    }

    override fun getMovieListDetailPager(
        movieListId: String,
        sort: String,
        sortBy: String
    ): Flow<PagingData<IMDBInfo>> {
        // The ID and both sort arguments go to the paging gateway by name, so their order here
        // cannot swap them.
        return pagingGateway.getMovieListDetailPager(movieListId = movieListId, sort = sort, sortBy = sortBy) as Flow<PagingData<IMDBInfo>>
    }

    override suspend fun getMovieListMediaList(movieListId: String): List<IMDBInfo> {
        return remoteGateway.fetchMovieListMediaList(movieListId)
    }

    override fun getMovieListPager(): Flow<PagingData<MovieList>> {
        return pagingGateway.movieListPager as Flow<PagingData<MovieList>>
    }

    override fun getRecentPager(): Flow<PagingData<IMDBInfo>> {
        return pagingGateway.recentPager as Flow<PagingData<IMDBInfo>>
    }
}
