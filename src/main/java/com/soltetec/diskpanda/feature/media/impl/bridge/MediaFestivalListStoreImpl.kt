/*
 * Provides the festival list store by handing each request straight to the host port, so the paged
 * flow, its configuration and the DTO mapping all come from that port.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalListStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MediaFestivalListStoreImpl @Inject constructor(
    private val hostPort: MediaFestivalListHostPort,
) : MediaFestivalListStore {
    override fun getFestivalMovieListCollectionPager(type: String): Flow<PagingData<MediaFestivalDto>> =
        hostPort.getFestivalMovieListCollectionPager(type)
}
