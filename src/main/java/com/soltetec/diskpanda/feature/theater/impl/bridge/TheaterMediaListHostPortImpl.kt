/*
 * Adapts the repository's paged stream of IMDBInfo into the feature-facing GenreMediaItem type.
 * Each PagingData emitted by the repository is converted item by item through a private mapper. No
 * state is held here, so every call builds a fresh flow on top of the repository.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.feature.theater.api.bridge.GenreMediaItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMediaListHostPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 剧场「按类型」媒体列表宿主端口默认实现：委托 [TheaterHomeRepository.getMediaPager]。
 */
class TheaterMediaListHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
) : TheaterMediaListHostPort {

    /**
     * The outer Flow.map handles each PagingData emission, and the inner PagingData.map converts
     * items lazily as pages load; type is passed through unchanged.
     */
    override fun getMediaPager(type: String): Flow<PagingData<GenreMediaItem>> =
        theaterHomeRepository.getMediaPager(type).map { paging ->
            paging.map { it.toGenreMediaItem() }
        }

    /**
     * Arguments are positional, so their order must match GenreMediaItem's constructor parameters,
     * or values of the same type would land in the wrong fields.
     */
    private fun IMDBInfo.toGenreMediaItem() = GenreMediaItem(
        imdb_id,
        poster,
        durationFormat,
        quality,
        rating,
        type,
    )
}
