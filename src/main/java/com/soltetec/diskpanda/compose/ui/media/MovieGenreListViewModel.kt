/*
 * Supplies the genre list screen with a paged flow of movie genres. The genre type comes from the
 * screen's navigation arguments in the SavedStateHandle. It is read once at construction, so it
 * stays fixed for this ViewModel's lifetime.
 */
package com.soltetec.diskpanda.compose.ui.media

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.ramcosta.composedestinations.generated.destinations.MovieGenreListScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.compose.model.MovieGenre

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class MovieGenreListViewModel @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    savedStateHandle: SavedStateHandle,
) :
    ViewModel() {
    /**
     * Backed by Compose state, so any composable reading it recomposes when it is assigned.
     */
    var loading by mutableStateOf(false)
    /**
     * cachedIn(viewModelScope) lets later collectors, such as a screen recreated after rotation,
     * reuse already loaded pages instead of restarting paging; the cache ends when the ViewModel
     * is cleared.
     */
    val pager: Flow<PagingData<MovieGenre>> = theaterHomeRepository
        .getGenrePager(savedStateHandle.navArgs<MovieGenreListScreenDestinationNavArgs>().type)
        .cachedIn(viewModelScope)
}
