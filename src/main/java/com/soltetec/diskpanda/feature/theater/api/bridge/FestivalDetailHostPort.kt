/*
 * Paging boundary for the festival detail screen: callers pass a collection kind and a festival
 * id, then collect paged festival list items.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import kotlinx.coroutines.flow.Flow

/**
 * feature-theater-api：电影节详情分页数据边界。
 */
interface FestivalDetailHostPort {
    /**
     * Returns a Flow of PagingData, so collect it through the Paging library, for example with
     * collectAsLazyPagingItems.
     */
    fun getFestivalPager(
        collectionKind: FestivalCollectionKind,
        festivalId: String,
    ): Flow<PagingData<FestivalMovieListItem>>
}
