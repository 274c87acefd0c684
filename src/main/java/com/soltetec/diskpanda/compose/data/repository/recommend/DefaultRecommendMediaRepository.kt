/*
 * Builds Paging 3 flows for recommended media: festival collections, the home feed and typed media
 * lists. Each method wraps a paging source in a Pager, with its own number passed to
 * getDefaultPagingConfig, and returns Pager.flow for the UI to collect. The class holds no state,
 * so every call builds a new Pager.
 */
package com.soltetec.diskpanda.compose.data.repository.recommend

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.MediaFestival
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.RecommendMediaListPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.RecommendMediaPagingSource
import com.soltetec.diskpanda.compose.ui.media.MediaFestivalPagingSource
import com.soltetec.diskpanda.model.IMDBInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultRecommendMediaRepository @Inject constructor() : RecommendMediaRepository {
    override fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<MediaFestival>> {
        // The lambda builds a new source on each call, as Paging needs a fresh PagingSource after
        // invalidation. The type string is captured and passed on to every source.
        val pagingSourceFactory = {
            MediaFestivalPagingSource(type)
        }
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = pagingSourceFactory
        )
            .flow
    }

    override fun getHomePager(): Flow<PagingData<BaseTheaterHomeItem>> {
        // The home pager has no type argument, so each source it builds is a plain
        // RecommendMediaPagingSource.
        return Pager(
            config = getDefaultPagingConfig(10),
            pagingSourceFactory = { RecommendMediaPagingSource() }
        ).flow
    }

    override fun getMediaListPager(type: String): Flow<PagingData<IMDBInfo>> {
        val pagingSourceFactory = {
            RecommendMediaListPagingSource(type)
        }
        return Pager(
            config = getDefaultPagingConfig(24),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
