/*
 * Store contract for creating a movie list: three pagers of CreateMovieListMediaItem (from
 * in-memory items, from an existing list by id and sort, and an empty one) plus a save call.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow

interface CreateMovieListStore {

    fun getMemoryPager(items: List<CreateMovieListMediaItem>): Flow<PagingData<CreateMovieListMediaItem>>

    fun getMovieListDetailPager(id: String, sort: String): Flow<PagingData<CreateMovieListMediaItem>>

    fun getEmptyPager(): Flow<PagingData<CreateMovieListMediaItem>>

    /**
     * Callers must handle FileNotFoundException; the cover arguments and movieListId may each be
     * null.
     */
    @Throws(FileNotFoundException::class)
    suspend fun saveMovieList(
        title: String,
        introduction: String,
        ids: List<String>,
        coverUri: String?,
        coverFid: String?,
        movieListId: String?
    ): String?

}
