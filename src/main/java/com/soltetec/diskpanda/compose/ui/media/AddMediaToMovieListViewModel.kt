/*
 * Backs the add-to-movie-list screen: it pages the user's movie lists and offers two actions that
 * either add a media item to an existing list or create a new list holding it. The pager is
 * rebuilt each time MovieListRefreshState emits. Both actions share the one loading flag, which
 * turns on at start and off in onFinally. The success callback runs only when the request
 * succeeds; an error does nothing except end loading.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.MovieListRefreshState
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.model.MovieList
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class AddMediaToMovieListViewModel @Inject constructor(
    theaterHomeRepository: TheaterHomeRepository,
) : ViewModel() {
    // Rebuilt whenever the movie list refresh state emits
    @OptIn(ExperimentalCoroutinesApi::class)
    val pager: Flow<PagingData<MovieList>> = MovieListRefreshState.refreshState.flatMapLatest {
        // The page cache is tied to viewModelScope once, and each refresh emission replaces the
        // previous source instead of caching a new one until the ViewModel is cleared.
        theaterHomeRepository.getMovieListPager()
    }.cachedIn(viewModelScope)

    /**
     * Compose state, so the UI recomposes when either request starts or finishes.
     */
    var loading by mutableStateOf(false)

    /**
     * Sends id and imdbId to the add endpoint; success is invoked only on the success path, never
     * on error.
     */
    fun addToMovieList(id: String, imdbId: String, success: () -> Unit) {
        execute {
            doRequest<Any>(Api.addMediaToMovieList(id, imdbId))
        }.onStart {
            loading = true
        }.onSuccess {
            success()
        }.onError {
        }.onFinally {
            loading = false
        }
    }

    fun createMovieList(title: String, imdbId: String,  success: () -> Unit) {
        execute {
            // The list is sent with one element, so the new list starts out holding just this
            // imdbId.
            doRequest<Any>(Api.createMovieList(title, "", listOf(imdbId)))
        }.onStart {
            loading = true
        }.onFinally {
            loading = false
        }.onError {
        }.onSuccess {
            success()
        }
    }
}
