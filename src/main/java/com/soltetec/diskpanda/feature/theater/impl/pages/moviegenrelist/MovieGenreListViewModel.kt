/*
 * Exposes a paged flow of movie genres for one type string, taken from the store and cached in the
 * view model's scope so every collector shares the loaded pages; the type is supplied at creation
 * through the assisted factory, while the store is injected.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.moviegenrelist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.core.model.MovieGenre
import com.soltetec.diskpanda.feature.theater.api.bridge.MovieGenreListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The pager is built once from the type at construction, so showing another type needs a new
 * instance.
 */
class MovieGenreListViewModel @AssistedInject constructor(
    private val movieGenreListStore: MovieGenreListStore,
    @Assisted private val type: String,
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages across recomposition and configuration changes until the
     * ViewModel is cleared.
     */
    @Suppress("UNCHECKED_CAST")
    val pager = (movieGenreListStore.getGenrePager(type) as Flow<PagingData<MovieGenre>>)
        .cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        // Dagger generates this factory; callers pass the type here rather than through the
        // injection graph.
        fun create(type: String): MovieGenreListViewModel
    }
}
