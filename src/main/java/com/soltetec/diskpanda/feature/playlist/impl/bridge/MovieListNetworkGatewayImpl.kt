/*
 * Adapts the playlist network data source to the MovieListNetworkGateway interface. Most methods
 * forward their arguments unchanged and in the same order. fetchMovieListDetail also converts the
 * response: it turns the MovieList into a detail entry and its embedded imdb_list into media
 * entries, and returns both as one page.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.playlist.model.MovieListDetailEntry
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.playlist.source.MovieListDetailPage
import com.soltetec.diskpanda.core.data.playlist.source.MovieListNetworkGateway
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.core.network.playlist.datasource.PlaylistNetworkDataSource
import java.io.File
import javax.inject.Inject

class MovieListNetworkGatewayImpl @Inject constructor(
    private val playlistNetworkDataSource: PlaylistNetworkDataSource,
) : MovieListNetworkGateway {
    /**
     * collect and unCollect forward the list id unchanged and return whatever the data source
     * returns.
     */
    override suspend fun collectMovieList(id: String) = playlistNetworkDataSource.collectMovieList(id)

    /**
     * There are two create paths. This one references an existing cover by its fid, while
     * createMovieListWithCoverUpload sends a local file together with its width and height.
     */
    override suspend fun createMovieListWithCoverFid(
        imdbIds: List<String>,
        coverFid: String,
        name: String,
        desc: String,
    ): String =
        playlistNetworkDataSource.createMovieListWithCoverFid(
            imdbIds,
            coverFid,
            name,
            desc,
        )

    override suspend fun createMovieListWithCoverUpload(
        imdbIds: List<String>,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int,
    ): String =
        playlistNetworkDataSource.createMovieListWithCoverUpload(
            imdbIds,
            coverFile,
            name,
            desc,
            width,
            height,
        )

    override suspend fun deleteMovieList(movieListId: String) = playlistNetworkDataSource.deleteMovieList(movieListId)

    /**
     * Edit comes in three forms: metadata only, with a cover fid, or with an uploaded cover file
     * and its size; the caller picks one.
     */
    override suspend fun editMovieListMetadata(
        imdbIds: List<String>,
        movieListId: String,
        name: String,
        desc: String,
    ) = playlistNetworkDataSource.editMovieListMetadata(
        imdbIds,
        movieListId,
        name,
        desc,
    )

    override suspend fun editMovieListWithCoverFid(
        imdbIds: List<String>,
        movieListId: String,
        coverFid: String,
        name: String,
        desc: String,
    ) = playlistNetworkDataSource.editMovieListWithCoverFid(
        imdbIds,
        movieListId,
        coverFid,
        name,
        desc,
    )

    override suspend fun editMovieListWithCoverUpload(
        imdbIds: List<String>,
        movieListId: String,
        coverFile: File,
        name: String,
        desc: String,
        width: Int,
        height: Int,
    ) = playlistNetworkDataSource.editMovieListWithCoverUpload(
        imdbIds,
        movieListId,
        coverFile,
        name,
        desc,
        width,
        height,
    )

    override suspend fun fetchMovieListDetail(
        movieListId: String,
        sort: String,
        sortBy: String,
        page: Int,
        pageSize: Int,
    ): MovieListDetailPage {
        val response =
            playlistNetworkDataSource.fetchMovieListDetail(
                movieListId,
                sort,
                sortBy,
                page,
                pageSize,
            )
        val entry = response.toDetailEntry()
        // A missing imdb_list yields an empty media list rather than failing, while the detail
        // entry is still built from the same response.
        val movies =
            response.imdb_list
                .orEmpty()
                .map { it.toMediaEntry() }
        return MovieListDetailPage(detail = entry, mediaItems = movies)
    }

    override suspend fun unCollectMovieList(id: String) = playlistNetworkDataSource.unCollectMovieList(id)

    /**
     * This is a field-for-field copy that only renames snake_case response fields to camelCase.
     */
    private fun MovieList.toDetailEntry(): MovieListDetailEntry =
        MovieListDetailEntry(
            id = id,
            uid = uid,
            name = name,
            desc = desc,
            cover = cover,
            addTime = add_time,
            movieCount = movie_count,
            isCollect = is_collect,
        )

    /**
     * Builds a media entry in which nullable strings are replaced by empty strings, so every text
     * field is non-null.
     */
    private fun IMDBInfo.toMediaEntry(): MovieListMediaEntry {
        // runtime 以分钟计，转为毫秒后格式化
        val durationText =
            when {
                // A non-zero runtime wins over the server's durationFormat. For example, runtime
                // 95 becomes 95 * 60 * 1000 = 5,700,000 ms before formatting, and the trailing L
                // makes the last multiplication Long. When runtime is 0, the provided
                // durationFormat is used, or an empty string if it is absent.
                runtime != 0 -> stringForTime(runtime * 60 * 1000L)
                else -> durationFormat.orEmpty()
            }
        return MovieListMediaEntry(
            imdbId = imdb_id.orEmpty(),
            poster = poster.orEmpty(),
            durationFormat = durationText,
            quality = quality ?: "",
            rating = rating,
            type = type,
            collectId = collect_id.orEmpty(),
        )
    }
}
