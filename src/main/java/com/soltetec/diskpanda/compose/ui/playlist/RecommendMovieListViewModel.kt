/*
 * Holds the home recommendation pager, cached in viewModelScope, together with a loading flag that
 * Compose can observe.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.repository.recommend.RecommendMediaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecommendMovieListViewModel @Inject constructor(
    recommendMediaRepository: RecommendMediaRepository,
) : ViewModel() {
    /**
     * cachedIn keeps loaded pages while the view model lives, so collectors that re-subscribe do
     * not reload them.
     */
    val pager = recommendMediaRepository.getHomePager().cachedIn(viewModelScope)

    /**
     * Because the flag is backed by mutableStateOf, writing to it recomposes any composable that
     * reads it.
     */
    var loading: Boolean by mutableStateOf(false)
}
