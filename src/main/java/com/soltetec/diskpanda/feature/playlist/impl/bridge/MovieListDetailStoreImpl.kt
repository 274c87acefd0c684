/*
 * Adapts the playlist and favorite-collection repositories to the detail-store interface. Reads
 * map repository entries to bridge models through the private converters at the end of the class.
 * Delete, sort and cover-upload calls go to a repository and then notify listeners that the movie
 * list changed. A cover upload uses an existing file id when one is given; otherwise it resolves a
 * local file, reads its dimensions through the cover-file port, uploads it and removes any
 * temporary cache copy.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import android.net.Uri
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.playlist.model.MovieListDetailEntry
import com.soltetec.diskpanda.core.data.playlist.model.MovieListMediaEntry
import com.soltetec.diskpanda.core.data.playlist.repository.MovieListDetailRepository
import com.soltetec.diskpanda.core.data.theater.repository.FavoriteMovieCollectRepository
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListCoverFilePort
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailLoaded
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailMediaItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailStore
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListRefreshPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import javax.inject.Inject

/**
 * 收藏夹/影单详情 [MovieListDetailStore] 实现；委托仓库处理数据，变更后通知影单刷新。
 */
class MovieListDetailStoreImpl @Inject constructor(
    private val movieListDetailRepository: MovieListDetailRepository,
    private val favoriteMovieCollectRepository: FavoriteMovieCollectRepository,
    private val movieListCoverFilePort: MovieListCoverFilePort,
    private val movieListRefreshPort: MovieListRefreshPort,
) : MovieListDetailStore {

    /**
     * Unlike the other mutating methods, this one sends no list-changed notification.
     */
    override suspend fun setCollected(id: String, collect: Boolean) {
        movieListDetailRepository.setCollected(id, collect)
    }

    /**
     * The outer map transforms the Flow, and the inner PagingData.map converts each entry of a
     * page as it is delivered.
     */
    override fun getMovieListDetailPager(
        id: String,
        sort: String,
        sortBy: String,
        isFavoriteCollect: Boolean,
    ): Flow<PagingData<MovieListDetailMediaItem>> =
        movieListDetailRepository
            .getMovieListDetailPager(id, sort, sortBy, isFavoriteCollect)
            .map { pagingData -> pagingData.map { it.toMediaItem() } }

    override suspend fun loadMovieListDetail(
        id: String,
        isFavoriteCollect: Boolean,
    ): MovieListDetailLoaded = movieListDetailRepository
        .loadMovieListDetail(id, isFavoriteCollect)
        .toLoaded()

    override suspend fun uploadFavoriteCollectCover(
        coverUri: String,
        coverFid: String,
    ) {
        // A non-blank fid takes precedence over the URI. If both are blank, nothing is uploaded,
        // but the notification below still fires.
        if (!coverFid.isBlank()) {
            favoriteMovieCollectRepository.uploadCoverWithFid(coverFid)
        } else if (coverUri.isNotBlank()) {
            val (file, isTempCopy) = resolveCoverUploadFile(coverUri)
            try {
                val (width, height) = movieListCoverFilePort.getImageDimensions(file)
                favoriteMovieCollectRepository.uploadCoverWithFile(file, width, height)
            } finally {
                if (isTempCopy && file.exists()) {
                    file.delete()
                }
            }
        }
        movieListRefreshPort.notifyMovieListChanged()
    }

    // Returns the file to upload and whether it is a temporary cache copy that must be deleted afterwards.
    private suspend fun resolveCoverUploadFile(coverUri: String): Pair<File, Boolean> {
        val parsed = Uri.parse(coverUri)
        // Only a file-scheme URI whose path exists is used in place. Content URIs, and file paths
        // that do not exist, are copied into the cache under a name built from the current
        // millisecond time plus ".jpg".
        if (parsed.scheme == "file") {
            val path = parsed.path
            if (path != null) {
                val file = File(path)
                if (file.exists()) {
                    return file to false
                }
            }
        }
        // If the copy yields null, checkNotNull throws IllegalStateException, which skips both the
        // upload and the refresh notification.
        return movieListCoverFilePort
            .copyUriToCache(coverUri, "${System.currentTimeMillis()}.jpg")
            .let { checkNotNull(it) to true }
    }

    override suspend fun deleteFavoriteCollectItems(imdbIds: List<String>) {
        favoriteMovieCollectRepository.deleteItems(imdbIds)
        movieListRefreshPort.notifyMovieListChanged()
    }

    override suspend fun saveFavoriteCollectSort(sortList: List<Pair<String, Int>>) {
        favoriteMovieCollectRepository.saveSort(sortList)
        movieListRefreshPort.notifyMovieListChanged()
    }

    override suspend fun deleteMovieList(id: String) {
        movieListDetailRepository.deleteMovieList(id)
        movieListRefreshPort.notifyMovieListChanged()
    }

    /**
     * isCollect is passed by position after named arguments, so it must stay the eighth
     * constructor parameter.
     */
    private fun MovieListDetailEntry.toLoaded(): MovieListDetailLoaded = MovieListDetailLoaded(
        id = id,
        uid = uid,
        name = name,
        desc = desc,
        cover = cover,
        addTime = addTime,
        movieCount = movieCount,
        isCollect,
    )

    /**
     * Every argument is positional, so this order must match MovieListDetailMediaItem's
     * constructor; reordering fields of the same type there would mismap them silently.
     */
    private fun MovieListMediaEntry.toMediaItem(): MovieListDetailMediaItem = MovieListDetailMediaItem(
        imdbId,
        poster,
        durationFormat,
        quality,
        rating,
        type,
        collectId,
    )
}
