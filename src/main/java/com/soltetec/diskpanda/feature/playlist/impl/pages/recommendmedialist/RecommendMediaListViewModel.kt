/*
 * Holds the paged recommended-media stream for one list type. An assisted factory supplies the
 * list type at runtime, while the store is injected.
 */
package com.soltetec.diskpanda.feature.playlist.impl.pages.recommendmedialist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class RecommendMediaListViewModel @AssistedInject constructor(
    recommendMediaListStore: RecommendMediaListStore,
    @Assisted val listType: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(listType: String): RecommendMediaListViewModel
    }

    /**
     * The pager is built once, at construction, for the fixed listType. cachedIn keeps its loaded
     * pages in viewModelScope, so new collectors share them instead of reloading.
     */
    val pager: Flow<PagingData<RecommendMediaListItem>> =
        recommendMediaListStore.getMediaListPager(listType).cachedIn(viewModelScope)
}
