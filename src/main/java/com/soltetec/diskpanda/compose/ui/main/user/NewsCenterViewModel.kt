/*
 * Exposes a paged news feed for the UI: pages of 20 come from NewsCenterPageSource, are cached in
 * the view model's scope, and each item then gets a formatted update time, reapplied per collector
 * since the mapping follows cachedIn.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.soltetec.diskpanda.compose.model.NewsCenter
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.NewsCenterPageSource
import com.soltetec.diskpanda.utils.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt creates this view model with no injected dependencies.
 */
@HiltViewModel
class NewsCenterViewModel @Inject constructor() : ViewModel() {

    // Update times arrive in seconds; formatFileTime expects milliseconds.
    val news: Flow<PagingData<NewsCenter>> = Pager(
        getDefaultPagingConfig(20),
        null,
        pagingSourceFactory = { NewsCenterPageSource() }
    ).flow.cachedIn(viewModelScope).map { items ->
        items.map {
            // copy returns a new item with only updateTimeFormat set, e.g. updateTime 1700000000
            // becomes 1700000000000 before formatting.
            it.copy(updateTimeFormat = TimeUtils.formatFileTime(it.updateTime * 1000))
        }
    }

}
