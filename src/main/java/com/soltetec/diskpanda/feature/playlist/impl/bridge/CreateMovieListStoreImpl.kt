/*
 * Serves the create and edit movie-list screens: it builds paging flows of media items from an
 * in-memory list or from the detail repository, and saves a list through the network gateway.
 * Saving creates when no list id is given and edits otherwise. Each path picks one cover source:
 * an existing file id, an upload of a copy of the picked URI, or none. A cover URI is copied to a
 * cache file that is measured, uploaded and deleted in a finally block. The refresh signal fires
 * only after a save returns.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.common.MovieListRefreshState
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.playlist.repository.MovieListDetailRepository
import com.soltetec.diskpanda.core.data.playlist.repository.movieListDetailPager
import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CreateMovieListStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort
import com.soltetec.diskpanda.feature.playlist.impl.paging.StaticListPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class CreateMovieListStoreImpl @Inject constructor(
    private val movieListDetailRepository: MovieListDetailRepository,
    private val movieListNetworkGateway: MovieListNetworkGateway,
    private val movieListCoverFilePort: MovieListCoverFilePort
) : CreateMovieListStore {

    private companion object {
        const val SORT_BY_TITLE = "title"
        const val DEFAULT_PAGE_SIZE = 10
    }

    /**
     * Integer division sets the prefetch distance, so the default size 10 gives a prefetch of 5
     * and an initial load of 10.
     */
    private fun pagingConfig(pageSize: Int = DEFAULT_PAGE_SIZE): PagingConfig = PagingConfig(
        pageSize = pageSize,
        prefetchDistance = (pageSize / 2),
        initialLoadSize = pageSize
    )

    private suspend fun createNew(
        title: String,
        introduction: String,
        ids: List<String>,
        coverUri: String?,
        coverFid: String?
    ): String {
        // With no usable URI the file id goes straight to the gateway, and a null file id is sent
        // as an empty string.
        if (coverUri.isNullOrBlank()) {
            return movieListNetworkGateway.createMovieListWithCoverFid(ids, coverFid.orEmpty(), title, introduction)
        }
        // The cache file is named after the current time in milliseconds with a .jpg suffix.
        val coverFile = movieListCoverFilePort.copyUriToCache(coverUri, "${System.currentTimeMillis()}.jpg")
        try {
            // When both a URI and a file id are given, the file id is used and the copied file is
            // only cleaned up.
            return if (coverFid.isNullOrBlank()) {
                val (w, h) = movieListCoverFilePort.getImageDimensions(coverFile)
                val createdId = movieListNetworkGateway.createMovieListWithCoverUpload(ids, coverFile, title, introduction, w, h)
                coverFile.delete()
                createdId
            } else {
                movieListNetworkGateway.createMovieListWithCoverFid(ids, coverFid, title, introduction)
            }
        } finally {
            // Runs whether the upload returned or threw, and the exists check skips a second
            // delete after the explicit one on success.
            if (coverFile.exists()) coverFile.delete()
        }
    }

    private suspend fun edit(
        title: String,
        introduction: String,
        ids: List<String>,
        coverUri: String?,
        coverFid: String?,
        movieListId: String
    ): String {
        // The order differs from createNew: a non-blank file id wins even when a URI is set, so no
        // copy is made. A blank URI without a file id updates only the metadata.
        when {
            !coverFid.isNullOrBlank() ->
                movieListNetworkGateway.editMovieListWithCoverFid(ids, movieListId, coverFid, title, introduction)
            coverUri.isNullOrBlank() ->
                movieListNetworkGateway.editMovieListMetadata(ids, movieListId, title, introduction)
            else -> {
                val coverFile = movieListCoverFilePort.copyUriToCache(coverUri, "${System.currentTimeMillis()}.jpg")
                try {
                    val (w, h) = movieListCoverFilePort.getImageDimensions(coverFile)
                    movieListNetworkGateway.editMovieListWithCoverUpload(
                        ids,
                        movieListId,
                        coverFile,
                        title,
                        introduction,
                        w,
                        h
                    )
                } finally {
                    if (coverFile.exists()) coverFile.delete()
                }
            }
        }
        // Gateway results are ignored, so the caller always gets back the id it passed in.
        return movieListId
    }

    /**
     * The factory builds a fresh paging source over the same list each time the pager needs one.
     */
    private fun staticPager(items: List<CreateMovieListMediaItem>): Flow<PagingData<CreateMovieListMediaItem>> {
        val config = pagingConfig()
        return Pager(
            config = config,
            pagingSourceFactory = { StaticListPagingSource(items) }
        ).flow
    }

    internal fun MovieListMediaEntry.toCreateMediaItem() = CreateMovieListMediaItem(
        imdbId = imdbId,
        poster = poster,
        durationFormat = durationFormat,
        rating = rating,
        type = type
    )

    override fun getEmptyPager(): Flow<PagingData<CreateMovieListMediaItem>> = staticPager(emptyList())

    override fun getMemoryPager(items: List<CreateMovieListMediaItem>): Flow<PagingData<CreateMovieListMediaItem>> = staticPager(items)

    override fun getMovieListDetailPager(id: String, sort: String): Flow<PagingData<CreateMovieListMediaItem>> {
        val pager = movieListDetailRepository.movieListDetailPager(id, sort, SORT_BY_TITLE)
        // The outer map works on the flow, and the inner map converts each entry of every page.
        return pager.map { it.map { entry -> entry.toCreateMediaItem() } }
    }

    override suspend fun saveMovieList(
        title: String,
        introduction: String,
        ids: List<String>,
        coverUri: String?,
        coverFid: String?,
        movieListId: String?
    ): String = when (movieListId) {
        // A null id creates a new list and returns the created id. Any other id edits that list.
        // If either call throws, the refresh in also is skipped.
        null -> createNew(title, introduction, ids, coverUri, coverFid)
        else -> edit(title, introduction, ids, coverUri, coverFid, movieListId)
    }.also {
        // The screens that list movie lists reload once the save is done.
        MovieListRefreshState.refresh()
    }
}
