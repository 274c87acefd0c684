/*
 * Lets the media list pages get paged items, filter choices, saved filters and a reorder call from
 * the app without depending on the app.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Data side of the media lists, implemented by the app.
 */
interface MediaListHostPort {
    /**
     * Filter params arrive as a Flow, so one pager call can follow later filter changes.
     */
    fun getMediaListPager(
        isMovie: Boolean,
        config: MediaListPageConfig,
        filterParams: Flow<MediaListFilterParams>
    ): Flow<PagingData<MediaListItemDto>>

    suspend fun loadFilterOptions(
        isMovie: Boolean,
        current: MediaListFilterParams
    ): Result<MediaListFilterLoadResult>

    fun loadSavedFilter(isMovie: Boolean): MediaListFilterParams

    fun saveFilter(isMovie: Boolean, params: MediaListFilterParams)

    suspend fun sortMedia(
        config: MediaListPageConfig,
        orderedItems: List<MediaListItemDto>
    ): Result<Unit>
}
