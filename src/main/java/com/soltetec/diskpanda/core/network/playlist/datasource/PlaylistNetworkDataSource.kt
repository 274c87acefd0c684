/*
 * Declares the suspend calls for movie lists: create, edit, delete, fetch one page of a list, and
 * collect or uncollect it. Create and edit each take the cover in one of two forms: a new file
 * with its width and height, or an existing cover fid. The create calls return a String and the
 * edit calls return nothing.
 */
package com.soltetec.diskpanda.core.network.playlist.datasource

import com.soltetec.diskpanda.core.model.MovieList
import java.io.File

interface PlaylistNetworkDataSource {
    suspend fun createMovieListWithCoverUpload(
        imdbIds: List<String>,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int,
    ): String

    suspend fun createMovieListWithCoverFid(
        imdbIds: List<String>,
        coverFid: String,
        name: String,
        desc: String,
    ): String

    suspend fun editMovieListWithCoverUpload(
        imdbIds: List<String>,
        movieListId: String,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int,
    )

    suspend fun editMovieListWithCoverFid(
        imdbIds: List<String>,
        movieListId: String,
        coverFid: String,
        name: String,
        desc: String,
    )

    /**
     * The only edit variant with no cover argument, so it changes the name, description and IMDb
     * ids alone.
     */
    suspend fun editMovieListMetadata(
        imdbIds: List<String>,
        movieListId: String,
        name: String,
        desc: String,
    )

    suspend fun deleteMovieList(movieListId: String)

    /**
     * The result is paged by page and pageLimit and ordered by sort and sortBy.
     */
    suspend fun fetchMovieListDetail(
        movieListId: String,
        sort: String,
        sortBy: String,
        page: Int,
        pageLimit: Int,
    ): MovieList

    suspend fun collectMovieList(id: String)

    suspend fun unCollectMovieList(id: String)
}
