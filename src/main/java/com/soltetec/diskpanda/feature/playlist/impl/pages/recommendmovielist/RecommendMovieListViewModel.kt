/*
 * Holds the recommendation pager and a Compose-observable loading flag; here dismissLoading only
 * clears it.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmovielist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMovieListStore
import javax.inject.Inject

class RecommendMovieListViewModel @Inject constructor(
    store: RecommendMovieListStore
) : ViewModel() {

    /**
     * Caching in viewModelScope keeps loaded pages while the view model lives, so re-collection
     * does not reload them.
     */
    val pager = store.homePager.cachedIn(viewModelScope)
    var loading by mutableStateOf(false)

    fun dismissLoading() {
        loading = false
    }
}
