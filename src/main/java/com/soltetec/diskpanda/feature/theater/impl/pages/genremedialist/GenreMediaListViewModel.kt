/*
 * Builds the paging flow for one genre from the store when the view model is created, then caches
 * it for the view model's lifetime.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.genremedialist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaListStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * 流派影集列表 ViewModel。
 */
@HiltViewModel(assistedFactory = GenreMediaListViewModel.Factory::class)
internal class GenreMediaListViewModel @AssistedInject constructor(
    private val genreMediaListStore: GenreMediaListStore,
    @Assisted
    genre : String,
) : ViewModel() {

    /**
     * cachedIn lets every collector share the loaded pages until viewModelScope is cleared. The
     * value 20 is passed to the store along with the genre.
     */
    val pager = genreMediaListStore.getMediaListPager(genre, 20)
        .cachedIn(viewModelScope)

    /**
     * Takes the genre at creation time, because Hilt cannot inject it from its graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(genre: String): GenreMediaListViewModel
    }

}
