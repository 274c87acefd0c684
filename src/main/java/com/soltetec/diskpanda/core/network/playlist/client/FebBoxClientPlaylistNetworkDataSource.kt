/*
 * Maps each playlist operation onto a FebBox network client request, naming a module path such as
 * "movie/playlist_create" and passing a flat parameter map. The create methods return the fid from
 * the AlbumFidResponse. Edits that carry a new cover take two steps: a request to
 * "movie/playlist_upload_cover" first, then the shared playlist_edit request built by
 * editMovieList. IMDb id lists and the uncollect id are sent as JSON array strings produced by the
 * injected Gson.
 */
package com.soltetec.diskpanda.core.network.playlist.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.request
import com.soltetec.diskpanda.core.network.client.requestUpload
import com.soltetec.diskpanda.core.network.playlist.datasource.PlaylistNetworkDataSource
import com.soltetec.diskpanda.core.network.theater.model.MoviePlaylistDetailResponseDto
import com.soltetec.diskpanda.model.AlbumFidResponse
import java.io.File
import javax.inject.Inject

internal class FebBoxClientPlaylistNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson,
) : PlaylistNetworkDataSource {

    override suspend fun createMovieListWithCoverFid(
        imdbIds: List<String>,
        coverFid: String,
        name: String,
        desc: String,
    ): String {
        // The default width and height of 0 leave those keys out, so only cover_fid is added. For
        // example, imdbIds ["tt1","tt2"] are sent as imdb_ids = "[\"tt1\",\"tt2\"]".
        val params = buildCreateParams(name, desc, imdbIds)
            .plus(PARAM_COVER_FID to coverFid)
        // orEmpty turns a missing fid into "", so callers get an empty string rather than null.
        return networkClient.request<AlbumFidResponse>("movie/playlist_create", params).fid.orEmpty()
    }

    override suspend fun createMovieListWithCoverUpload(
        imdbIds: List<String>,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int,
    ): String {
        // Width and height enter the map only when nonzero. A value of 0 means that key is not
        // sent at all.
        val params = buildCreateParams(name, desc, imdbIds, width, height)
        return networkClient.requestUpload<AlbumFidResponse>(
            module = "movie/playlist_create",
            file = coverFile,
            formName = UPLOAD_FORM_PLAYLIST_COVER,
            params = params,
        ).fid.orEmpty()
    }

    /**
     * A null coverFid makes editMovieList leave the cover_fid key out of the request entirely.
     */
    override suspend fun editMovieListMetadata(
        imdbIds: List<String>,
        movieListId: String,
        name: String,
        desc: String
    ) = editMovieList(movieListId, null, name, desc, imdbIds)

    override suspend fun editMovieListWithCoverFid(
        imdbIds: List<String>,
        movieListId: String,
        coverFid: String,
        name: String,
        desc: String,
    ) {
        // A blank fid skips the cover request, but the edit below still runs. It still sends
        // cover_fid with the value as given, even when blank.
        if (coverFid.isNotBlank()) {
            networkClient.requestMutation(
                module = "movie/playlist_upload_cover",
                params = mapOf(
                    PARAM_PLAYLIST to movieListId,
                    PARAM_COVER_FID to coverFid,
                    PARAM_WIDTH to 0,
                    PARAM_HEIGHT to 0,
                ),
            )
        }
        editMovieList(movieListId, coverFid, name, desc, imdbIds)
    }

    override suspend fun editMovieListWithCoverUpload(
        imdbIds: List<String>,
        movieListId: String,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int,
    ) {
        // File.length() is 0 for an empty or nonexistent file, so no upload happens then. The
        // metadata edit below runs either way.
        if (coverFile.length() > 0L) {
            // takeIf turns a 0 width or height into null, so those keys stay in the map with null
            // values. This differs from buildCreateParams, which drops them.
            networkClient.requestUploadMutation(
                module = "movie/playlist_upload_cover",
                file = coverFile,
                formName = UPLOAD_FORM_PLAYLIST_COVER,
                params = mapOf(
                    PARAM_PLAYLIST to movieListId,
                    PARAM_COVER_FID to "",
                    PARAM_WIDTH to width.takeIf { it != 0 },
                    PARAM_HEIGHT to height.takeIf { it != 0 },
                ),
            )
        }
        // Here cover_fid is sent as "" because the cover was handled by the upload above.
        // editMovieListMetadata omits the key instead.
        editMovieList(
            movieListId = movieListId,
            coverFid = "",
            name = name,
            desc = desc,
            imdbIds = imdbIds,
        )
    }

    override suspend fun collectMovieList(id: String) {
        networkClient.requestMutation(
            "movie/playlist_collect",
            mapOf(PARAM_PLAYLIST to id),
        )
    }

    /**
     * Uncollect sends a one-element JSON array under playlist_ids, while collect sends a plain
     * playlist_id.
     */
    override suspend fun unCollectMovieList(id: String) {
        networkClient.requestMutation(
            "movie/playlist_collect_delete",
            mapOf(PARAM_PLAYLIST_IDS to gson.toJson(listOf(id))),
        )
    }

    override suspend fun deleteMovieList(movieListId: String) {
        networkClient.requestMutation(
            "movie/playlist_delete",
            mapOf(PARAM_PLAYLIST to movieListId),
        )
    }

    /**
     * If the response has no playlist, error() throws IllegalStateException instead of returning
     * an empty list.
     */
    override suspend fun fetchMovieListDetail(
        movieListId: String,
        sort: String,
        sortBy: String,
        page: Int,
        pageLimit: Int,
    ): MovieList =
        networkClient.request<MoviePlaylistDetailResponseDto>(
            module = "movie/playlist_detail",
            params = mapOf(
                PARAM_PLAYLIST to movieListId,
                PARAM_SORT to sort,
                PARAM_SORT_BY to sortBy,
                PARAM_PAGE to page,
                PARAM_PAGE_LIMIT to pageLimit,
            ),
        ).playlist ?: error("movie playlist detail missing playlist")

    /**
     * Shared by both create paths. Width and height are optional, and 0 means they are omitted.
     */
    private fun buildCreateParams(
        name: String,
        desc: String,
        imdbIds: List<String>,
        width: Int = 0,
        height: Int = 0,
    ): Map<String, Any?> =
        buildMap {
            put(PARAM_NAME, name)
            put(PARAM_DESC, desc)
            put(PARAM_IDS, gson.toJson(imdbIds))
            if (width != 0) put(PARAM_WIDTH, width)
            if (height != 0) put(PARAM_HEIGHT, height)
        }

    /**
     * Every edit resends the full name, desc and id list. Callers must therefore pass the complete
     * current state, not just the changed fields.
     */
    private suspend fun editMovieList(
        movieListId: String,
        coverFid: String?,
        name: String,
        desc: String,
        imdbIds: List<String>,
    ) {
        val params = buildMap {
            put(PARAM_PLAYLIST, movieListId)
            put(PARAM_NAME, name)
            put(PARAM_DESC, desc)
            put(PARAM_IDS, gson.toJson(imdbIds))
            coverFid?.let { put(PARAM_COVER_FID, it) }
        }
        networkClient.requestMutation(
            "movie/playlist_edit",
            params
        )
    }

    /**
     * Request parameter keys, plus the multipart form field name used for cover uploads.
     */
    private companion object {
        const val PARAM_COVER_FID = "cover_fid"
        const val PARAM_DESC = "desc"
        const val PARAM_HEIGHT = "height"
        const val PARAM_IDS = "imdb_ids"
        const val PARAM_NAME = "name"
        const val PARAM_PAGE = "page"
        const val PARAM_PAGE_LIMIT = "pagelimit"
        const val PARAM_PLAYLIST = "playlist_id"
        const val PARAM_PLAYLIST_IDS = "playlist_ids"
        const val PARAM_SORT = "sort"
        const val PARAM_SORT_BY = "sort_by"
        const val PARAM_WIDTH = "width"
        const val UPLOAD_FORM_PLAYLIST_COVER = "playlist_cover"
    }
}
