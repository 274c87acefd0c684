/*
 * Holds the paged movie list for one festival. The injected store builds the pager from the
 * assisted collection kind and festival id. cachedIn keeps that pager alive in viewModelScope, so
 * recompositions of the screen share one paging stream.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.festivaldetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailStore
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FestivalDetailViewModel @AssistedInject constructor(
    private val festivalDetailStore: FestivalDetailStore,
    @Assisted("kind") private val collectionKind: FestivalCollectionKind,
    @Assisted("festivalId") private val festivalId: String
) : ViewModel() {

    val pager = festivalDetailStore.getFestivalPager(
        collectionKind,
        festivalId
    ).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("kind") collectionKind: FestivalCollectionKind,
            @Assisted("festivalId") festivalId: String
        ): FestivalDetailViewModel
    }
}
