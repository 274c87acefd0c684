/*
 * Exposes the festival pager through the FestivalDetailStore interface by forwarding straight to
 * the injected FestivalDetailHostPort, with no caching or mapping of its own. Whatever the port
 * returns, including its paging config and item conversion, reaches callers unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailStore
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class FestivalDetailStoreImpl @Inject constructor(
    private val hostPort: FestivalDetailHostPort
) : FestivalDetailStore {

    override fun getFestivalPager(
        collectionKind: FestivalCollectionKind,
        festivalId: String
    ): Flow<PagingData<FestivalMovieListItem>> = hostPort.getFestivalPager(collectionKind, festivalId)
}
