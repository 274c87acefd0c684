/*
 * Declares the data operations behind a playlist detail: a paged movie stream, a one-shot detail
 * load, and suspend mutations for collecting, deleting, favorite-collect sorting and cover upload.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import java.io.FileNotFoundException

import kotlinx.coroutines.flow.Flow

/**
 * 影单详情数据源。
 */
interface MovieListDetailStore {

    fun getMovieListDetailPager(
        id: String,
        sort: String,
        sortBy: String,
        isFavoriteCollect: Boolean,
    ): Flow<PagingData<MovieListDetailMediaItem>>

    /**
     * Returns null when no detail is found, so callers must handle that case.
     */
    suspend fun loadMovieListDetail(id: String, isFavoriteCollect: Boolean): MovieListDetailLoaded?

    suspend fun setCollected(id: String, collect: Boolean)

    suspend fun deleteFavoriteCollectItems(imdbIds: List<String>)

    suspend fun deleteMovieList(id: String)

    suspend fun saveFavoriteCollectSort(sortList: List<Pair<String, Int>>)

    /**
     * Declared to throw FileNotFoundException so Java callers can catch it when the cover URI
     * cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    suspend fun uploadFavoriteCollectCover(coverUri: String, coverFid: String)
}
