/*
 * Exposes the store's paged news center flow. cachedIn keeps loaded pages in the view model's
 * scope, so collectors that subscribe again reuse them instead of reloading.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.newscenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.account.api.bridge.NewsCenterStore
import javax.inject.Inject

class NewsCenterViewModel @Inject constructor(
    private val store: NewsCenterStore,
) : ViewModel() {

    val news = store.getNewsCenterPagerFlow()
        .cachedIn(viewModelScope)
}
