/*
 * Defines the data side of one media list page. It provides a paged poster list driven by a stream
 * of filter params, loads filter options against the current params, reads and writes a saved
 * filter, and sends a reordered list. Factory builds one store per page config.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * Store of one media list page, bound to its page config.
 */
interface MediaListStore {
    val config: MediaListPageConfig

    val isMovie: Boolean

    fun getMediaListPager(filterParams: Flow<MediaListFilterParams>): Flow<PagingData<MediaListItemDto>>

    suspend fun loadFilterOptions(current: MediaListFilterParams): Result<MediaListFilterLoadResult>

    fun loadSavedFilter(): MediaListFilterParams

    fun saveFilter(params: MediaListFilterParams)

    /**
     * Takes the whole list in its new order; the items' imdbId values act as the reorder keys.
     */
    suspend fun sortMedia(orderedItems: List<MediaListItemDto>): Result<Unit>

    interface Factory {
        fun create(config: MediaListPageConfig): MediaListStore
    }
}
