/*
 * Declares the same type-keyed festival pager signature as MediaFestivalListHostPort.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MediaFestivalListStore {

    fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<MediaFestivalDto>>
}
