/*
 * Paging boundary for festival detail with the same method shape as FestivalDetailHostPort,
 * returning paged FestivalMovieListItem rows.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import kotlinx.coroutines.flow.Flow

/**
 * feature-theater-api：电影节详情分页数据边界。
 */
interface FestivalDetailStore {
    /**
     * The collection kind and the festival id together pick the festival whose pages are returned.
     */
    fun getFestivalPager(
        collectionKind: FestivalCollectionKind,
        festivalId: String,
    ): Flow<PagingData<FestivalMovieListItem>>
}
