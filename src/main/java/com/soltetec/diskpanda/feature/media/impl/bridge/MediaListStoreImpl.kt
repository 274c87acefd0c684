/*
 * Binds one MediaListPageConfig to the shared MediaListHostPort, so callers can page, filter, save
 * filters and reorder without passing the config or the movie flag each time. isMovie is read from
 * the config once and decides which saved filter slot and which filter choices apply. sortMedia
 * passes the whole config to the port, whose fid then decides the box type.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterLoadResult
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParams
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListItemDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListPageConfig
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListStore
import kotlinx.coroutines.flow.Flow

class MediaListStoreImpl(
    override val config: MediaListPageConfig,
    private val hostPort: MediaListHostPort,
) : MediaListStore {
    /**
     * Read once at construction, so it stays fixed for the life of the store even if config is a
     * mutable type.
     */
    override val isMovie: Boolean = config.isMovie

    /**
     * Each collection builds a new pager chain in the host port that follows the given filter
     * flow.
     */
    override fun getMediaListPager(filterParams: Flow<MediaListFilterParams>): Flow<PagingData<MediaListItemDto>> =
        hostPort.getMediaListPager(isMovie, config, filterParams)

    override suspend fun loadFilterOptions(current: MediaListFilterParams): Result<MediaListFilterLoadResult> = hostPort.loadFilterOptions(isMovie, current)

    override fun loadSavedFilter(): MediaListFilterParams = hostPort.loadSavedFilter(isMovie)

    override fun saveFilter(params: MediaListFilterParams) {
        hostPort.saveFilter(isMovie, params)
    }

    /**
     * The port derives the box type from config.fid, not from isMovie.
     */
    override suspend fun sortMedia(orderedItems: List<MediaListItemDto>): Result<Unit> =
        hostPort.sortMedia(config, orderedItems)
}
