package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MediaFestivalListHostPort {
    /**
     * Items are typed Any, so collectors must check each element's type themselves.
     */
    fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<Any>>
}
