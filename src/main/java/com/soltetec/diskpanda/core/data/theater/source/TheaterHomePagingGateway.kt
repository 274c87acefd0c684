/*
 * Defines Paging flows whose items are typed only as Any, so collectors must check each item's
 * type. Some pagers are fixed properties, while others are built per call from a type string or
 * from a movie list id with sort settings.
 */
package com.soltetec.diskpanda.core.data.theater.source

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface TheaterHomePagingGateway {
    fun getMediaPager(type: String): Flow<PagingData<Any>>
    val recentPager: Flow<PagingData<Any>>
    val collectPager: Flow<PagingData<Any>>
    val movieListPager: Flow<PagingData<Any>>
    val collectMovieListPager: Flow<PagingData<Any>>
    fun getFestivalPager(type: String): Flow<PagingData<Any>>
    fun getGenrePager(type: String): Flow<PagingData<Any>>
    fun getMovieListDetailPager(
        movieListId: String,
        sort: String,
        sortBy: String,
    ): Flow<PagingData<Any>>
}
