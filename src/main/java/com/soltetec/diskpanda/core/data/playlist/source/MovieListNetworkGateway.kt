/*
 * Declares suspend network operations on movie lists: a paged detail fetch, create, edit, collect,
 * uncollect and delete. Create and edit each have a variant that takes the cover as a local File
 * with width and height, and a variant that takes an existing cover fid string instead.
 */
package com.soltetec.diskpanda.core.data.playlist.source

import java.io.File

interface MovieListNetworkGateway {
    /**
     * Returns only the page selected by page and pageSize, ordered by the sort and sortBy strings.
     */
    suspend fun fetchMovieListDetail(
        movieListId: String,
        sort: String,
        sortBy: String,
        page: Int,
        pageSize: Int
    ): MovieListDetailPage
    suspend fun createMovieListWithCoverUpload(
        imdbIds: List<String>,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int
    ): String
    suspend fun createMovieListWithCoverFid(
        imdbIds: List<String>,
        coverFid: String,
        name: String,
        desc: String
    ): String
    /**
     * Edits ids, name and desc without taking any cover argument.
     */
    suspend fun editMovieListMetadata(
        imdbIds: List<String>,
        movieListId: String,
        name: String,
        desc: String
    )
    suspend fun editMovieListWithCoverUpload(
        imdbIds: List<String>,
        movieListId: String,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int
    )
    suspend fun editMovieListWithCoverFid(
        imdbIds: List<String>,
        movieListId: String,
        coverFid: String,
        name: String,
        desc: String
    )
    suspend fun collectMovieList(id: String)
    suspend fun unCollectMovieList(id: String)
    suspend fun deleteMovieList(movieListId: String)
}
