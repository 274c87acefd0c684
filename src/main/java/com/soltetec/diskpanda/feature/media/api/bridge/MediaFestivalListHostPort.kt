package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MediaFestivalListHostPort {
    /**
     * Pages the festival movie lists of the given type.
     */
    fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<MediaFestivalDto>>
}
