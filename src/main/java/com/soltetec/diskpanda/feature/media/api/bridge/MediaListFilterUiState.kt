package com.soltetec.diskpanda.feature.media.api.bridge

/**
 * showFilter opens the filter sheet; isActive marks a filter that differs from the default.
 */
data class MediaListFilterUiState(
    val showFilter: Boolean,
    val isActive: Boolean,
    val filterData: MediaListFilterData,
)
