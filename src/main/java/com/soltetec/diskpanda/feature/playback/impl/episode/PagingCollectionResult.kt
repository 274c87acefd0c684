/*
 * Collected items plus whether paging reached its end.
 */
package com.soltetec.diskpanda.feature.playback.impl.episode

internal data class PagingCollectionResult<T>(
    val items: List<T>,
    val reachedEndOfPagination: Boolean,
)
