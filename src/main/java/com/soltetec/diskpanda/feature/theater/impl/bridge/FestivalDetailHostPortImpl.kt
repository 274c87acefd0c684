/*
 * Turns a festival or streaming collection id into a Flow of PagingData of FestivalMovieListItem
 * for the theater feature. A Pager asks its factory lambda for a new paging source whenever it
 * needs one. Each loaded network item is then copied field by field into the feature's list item
 * type.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalDetailHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.FestivalMovieListItem
import com.soltetec.diskpanda.feature.theater.api.navigation.FestivalCollectionKind
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.FestivalDetailPagingSource
import com.soltetec.diskpanda.feature.theater.impl.bridge.paging.StreamingDetailPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FestivalDetailHostPortImpl @Inject constructor(
    private val networkDataSource: TheaterHomeNetworkDataSource
) : FestivalDetailHostPort {

/**
 * The returned Flow is cold, so nothing is fetched until it is collected. The kind and id captured
 * here are reused for every source the Pager recreates on refresh.
 */
override fun getFestivalPager(
    collectionKind: FestivalCollectionKind, festivalId: String
): Flow<PagingData<FestivalMovieListItem>> =
    Pager(
        config = getDefaultPagingConfig(15),
        pagingSourceFactory = {
            // Festivals and streaming collections are paged from different endpoints
            when (collectionKind) {
                // This when is the lambda's result value, so it must cover every
                // FestivalCollectionKind. A newly added kind will not compile until it gets its
                // own paging source here.
                FestivalCollectionKind.FESTIVAL -> FestivalDetailPagingSource(festivalId, networkDataSource)
                FestivalCollectionKind.STREAMING -> StreamingDetailPagingSource(festivalId, networkDataSource)
            }
        }
    ).flow.map { pagingData ->
        pagingData.map { item ->
            FestivalMovieListItem(
                item.id,
                item.name,
                item.cover,
                item.movie_count
            )
        }
    }
}
