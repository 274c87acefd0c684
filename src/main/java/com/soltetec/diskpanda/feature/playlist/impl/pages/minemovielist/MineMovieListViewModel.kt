/*
 * Exposes the store's movie-list paging flow to the screen. cachedIn(viewModelScope) shares loaded
 * pages across collectors and recollection until the view model is cleared.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.minemovielist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListMovieItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.CollectMovieListStore

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MineMovieListViewModel @Inject constructor(
    collectMovieListStore: CollectMovieListStore,
) : ViewModel() {
    val pager: Flow<PagingData<CollectMovieListMovieItem>> =
        collectMovieListStore.movieListPager.cachedIn(viewModelScope)
}
