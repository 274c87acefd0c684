/*
 * Provides the paged media list for one type string, taken from TheaterMediaListStore and cached
 * in viewModelScope so that collectors share pages already loaded. Because type is an assisted
 * argument, instances come from Factory.create rather than plain injection.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theatermedialist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow

class TheaterMediaListViewModel @AssistedInject constructor(
    private val theaterMediaListStore: TheaterMediaListStore,
    @Assisted private val type: String,
) : ViewModel() {

    // 分页数据流，缓存在 viewModelScope 中
    val pager: Flow<PagingData<GenreMediaItem>> = theaterMediaListStore
        .getMediaPager(type)
        .cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        // Each call binds a new view model to the given type. The pager is built once, at
        // construction, so showing a different type needs a new instance.
        fun create(type: String): TheaterMediaListViewModel
    }
}
