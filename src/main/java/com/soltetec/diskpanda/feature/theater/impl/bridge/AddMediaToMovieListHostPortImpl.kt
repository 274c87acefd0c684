/*
 * Adapts the theater repository and remote gateway to the add-media-to-movie-list host port. The
 * pager reloads from the repository whenever the shared refresh state emits and converts each
 * paged item into an AddMediaToMovieListMovieItem. The add and create calls forward to the remote
 * gateway on the IO dispatcher.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.common.MovieListRefreshState
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.source.TheaterHomeRemoteGateway
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddMediaToMovieListMovieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * [AddMediaToMovieListHostPort] 的实现。
 * 把 repository 暴露的模型(`MovieList`)适配成 `AddMediaToMovieListMovieItem`。
 */
internal class AddMediaToMovieListHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val theaterHomeRemoteGateway: TheaterHomeRemoteGateway,
) : AddMediaToMovieListHostPort {

    /**
     * Each read builds a new flow, and flatMapLatest cancels the previous repository pager on
     * every refreshState emission, so a refresh restarts paging.
     */
    override val movieListPager: Flow<PagingData<AddMediaToMovieListMovieItem>>
        get() = MovieListRefreshState.refreshState.flatMapLatest {
            // Fields map one to one, except that movie_count becomes count and a null cover
            // becomes an empty string.
            theaterHomeRepository.getMovieListPager().map { pagingData ->
                pagingData.map { item ->
                    AddMediaToMovieListMovieItem(
                        id = item.id,
                        name = item.name,
                        count = item.movie_count,
                        cover = item.cover ?: ""
                    )
                }
            }
        }

    override suspend fun addToMovieList(id: String, imdbId: String) {
        withContext(Dispatchers.IO) {
            theaterHomeRemoteGateway.addMediaToMovieList(id, imdbId)
        }
    }

    override suspend fun createMovieList(title: String, imdbId: String) {
        withContext(Dispatchers.IO) {
            // The new list gets the given title, an empty second argument and a one-element list
            // holding only imdbId.
            theaterHomeRemoteGateway.createMovieList(title, "", listOf(imdbId))
        }
    }
}
