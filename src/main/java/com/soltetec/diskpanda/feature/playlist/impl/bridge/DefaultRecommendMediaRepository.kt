/*
 * Builds Paging 3 pagers backed by the theater home network data source. There are three: festival
 * movie lists, the recommendation home feed and media lists by type. Each pager gets its own page
 * size through getDefaultPagingConfig. Every pager takes a factory lambda rather than a ready
 * source, because Pager calls the factory again after each invalidation and a PagingSource cannot
 * be reused once invalidated. The type string is passed unchanged into the festival and media-list
 * sources.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import com.soltetec.diskpanda.core.data.recommend.RecommendHomeItem
import com.soltetec.diskpanda.core.data.recommend.RecommendMediaRepository
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterHomeNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.media.impl.bridge.paging.MediaFestivalPagingSource
import com.soltetec.diskpanda.feature.playlist.impl.bridge.paging.RecommendMediaListPagingSource
import com.soltetec.diskpanda.feature.playlist.impl.bridge.paging.RecommendMediaPagingSource
import com.soltetec.diskpanda.model.MediaFestival
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DefaultRecommendMediaRepository @Inject constructor(
    private val theaterHomeNetworkDataSource: TheaterHomeNetworkDataSource
) : RecommendMediaRepository {

    override fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<*>> {
        // This pager requests 20 items per page, and the type string selects which festival lists
        // are loaded.
        return Pager(
            config       = getDefaultPagingConfig(20),
            pagingSourceFactory = { createMovieListSource(type) }
        ).flow
    }

    override fun getHomePager(): Flow<PagingData<Any>> {
        return Pager(
            config              = getDefaultPagingConfig(10),
            pagingSourceFactory = { RecommendMediaPagingSource(theaterHomeNetworkDataSource) }
        ).flow.map { pageData ->
            val result = pageData.map<RecommendHomeItem, Any> { it }
            result
        }
    }

    override fun getMediaListPager(type: String): Flow<PagingData<*>> {
        // This pager requests 24 items per page, compared with 10 for the home pager and 20 for
        // the festival pager.
        return Pager(
            config       = getDefaultPagingConfig(24),
            pagingSourceFactory = { createMediaListSource(type) }
        ).flow
    }

    fun createMediaListSource(type: String) = RecommendMediaListPagingSource(type,theaterHomeNetworkDataSource)

    /**
     * The explicit return type exposes the MediaFestival source as a plain PagingSource<Int,
     * MediaFestival>, which matches what the festival pager's factory has to supply.
     */
    fun createMovieListSource(type: String): PagingSource<Int, MediaFestival> =
        MediaFestivalPagingSource(type,theaterHomeNetworkDataSource)
}
