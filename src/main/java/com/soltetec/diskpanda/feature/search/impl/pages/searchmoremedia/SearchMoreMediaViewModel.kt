/*
 * Builds the paged media search results for one type and keyword. Both values are fixed at
 * creation through the assisted Factory.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.search.api.bridge.SearchStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SearchMoreMediaViewModel @AssistedInject constructor(
    @Assisted("type") type: Int,
    @Assisted("keyword") keyword: String,
    searchStore: SearchStore
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages for as long as the view model lives, so collecting the flow
     * again, for example after a configuration change, reuses them instead of restarting paging.
     */
    val files = searchStore.getSearchMediaPager(type, keyword).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("type") type: Int,
            @Assisted("keyword") keyword: String
        ): SearchMoreMediaViewModel
    }
}
