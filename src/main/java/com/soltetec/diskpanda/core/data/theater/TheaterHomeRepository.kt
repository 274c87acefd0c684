/*
 * Declares the data source for the theater home screen in two styles: Paging flows for lists that
 * load page by page, and suspend calls that return one complete list. Pagers are split by content
 * kind (media, festivals, genres, movie lists, the items of one list, collected lists, recent and
 * collected media), and type selects the category where one is taken.
 */
package com.soltetec.diskpanda.core.data.theater

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.recommend.RecommendHomeItem
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.model.MediaFestival
import kotlinx.coroutines.flow.Flow

interface TheaterHomeRepository {

    fun getMediaPager(type: String): Flow<PagingData<IMDBInfo>>

    fun getFestivalPager(type: String): Flow<PagingData<MediaFestival>>

    fun getGenrePager(type: String): Flow<PagingData<MovieGenre>>

    fun getMovieListPager(): Flow<PagingData<MovieList>>

    /**
     * sort and sortBy are plain strings; this contract does not fix which values they accept.
     */
    fun getMovieListDetailPager(
        movieListId: String,
        sort: String,
        sortBy: String
    ): Flow<PagingData<IMDBInfo>>

    fun getCollectMovieListPager(): Flow<PagingData<MovieList>>

    fun getRecentPager(): Flow<PagingData<IMDBInfo>>

    fun getCollectPager(): Flow<PagingData<IMDBInfo>>

    suspend fun getHomeData(): List<RecommendHomeItem>

    suspend fun getMovieList(num: Int): List<MovieList>

    suspend fun getMovieListMediaList(movieListId: String): List<IMDBInfo>
}
