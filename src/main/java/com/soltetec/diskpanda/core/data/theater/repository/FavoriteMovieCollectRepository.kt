/*
 * Contract for the favorite-movie collection: cover and count for a summary or detail header, a
 * paged stream of its movies, and calls that change the cover, sort order or contents.
 */
package com.soltetec.diskpanda.core.data.theater.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.theater.model.FavoriteMovieCollectDetailHeader
import com.soltetec.diskpanda.core.data.theater.model.FavoriteMovieCollectSummary

import java.io.File

import kotlinx.coroutines.flow.Flow

interface FavoriteMovieCollectRepository {
    /**
     * The argument sets how many items are fetched together with the cover and count.
     */
    suspend fun fetchSummary(pageSizeForCollage: Int): FavoriteMovieCollectSummary

    suspend fun fetchDetailHeader(): FavoriteMovieCollectDetailHeader

    /**
     * Each call builds a new flow of pages, starting from the first page.
     */
    fun getMediaPager(): Flow<PagingData<MovieListMediaEntry>>

    suspend fun uploadCoverWithFile(
        coverFile: File,
        width: Int,
        height: Int
    )

    suspend fun uploadCoverWithFid(coverFid: String)

    suspend fun saveSort(sortList: List<Pair<String, Int>>)

    suspend fun deleteItems(imdbIds: List<String>)
}
