/*
 * Exposes the store's paging flow of collected movie lists, cached in viewModelScope so loaded
 * pages are shared across collections until the view model is cleared.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.collectmovielist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListStore
import javax.inject.Inject

class CollectMovieListViewModel @Inject constructor(collectMovieListStore: CollectMovieListStore) : ViewModel() {
    val pager = collectMovieListStore.collectMovieListPager
        .cachedIn(viewModelScope)
}
