package com.soltetec.diskpanda.compose.data.repository.theater

import androidx.paging.PagingData

import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.model.MovieGenre
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList

import java.io.File
import kotlinx.coroutines.flow.Flow

/**
 * Data source for the theater home screen. Suspend functions return one-shot lists and may return
 * null. Pagers expose paged streams for the same content.
 */
interface TheaterHomeRepository {
    suspend fun getHomeData(): List<BaseTheaterHomeItem>?
    suspend fun getMovieList(num: Int): List<MovieList>?
    suspend fun getMovieListMediaList(movieListId:String): List<IMDBInfo>?

    fun getCollectPager(): Flow<PagingData<IMDBInfo>>
    fun getRecentPager(): Flow<PagingData<IMDBInfo>>
    fun getMovieListPager(): Flow<PagingData<MovieList>>
    fun getCollectMovieListPager(): Flow<PagingData<MovieList>>

    fun getMediaPager(type: String): Flow<PagingData<IMDBInfo>>
    fun getGenrePager(type: String): Flow<PagingData<MovieGenre>>
    /**
     * sort and sortBy are passed through with the list id to choose the order of the detail items.
     */
    fun getMovieListDetailPager(movieListId:String, sort: String, sortBy: String): Flow<PagingData<IMDBInfo>>
    fun getFestivalPager(type: String): Flow<PagingData<MediaFestival>>

    /**
     * The list's media are sent as their imdb ids, in list order. A cover is either an uploaded
     * image file or the fid of an image already on the server; without either the cover stays.
     */
    suspend fun editMovieList(id: String, file: File, name: String, desc: String, list: List<IMDBInfo>)
    suspend fun editMovieList(id: String, coverFid: String, name: String, desc: String, list: List<IMDBInfo>)
    suspend fun editMovieList(id: String, name: String, desc: String, list: List<IMDBInfo>)

    /** Returns the "fid" of the answer, or "" when it has none. */
    suspend fun createMovieList(coverFid: String, name: String, desc: String, list: List<IMDBInfo>): String
}
