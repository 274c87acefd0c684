/*
 * Adapts the recommendation repository's paging flows into the playlist port's outward models.
 * Each member wraps a repository flow of PagingData and converts items one by one, leaving paging
 * itself to the repository.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.recommend.RecommendMediaRepository
import com.soltetec.diskpanda.core.data.theater.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.feature.playlist.api.bridge.PlaylistRecommendMediaPort
import com.soltetec.diskpanda.feature.playlist.api.bridge.RecommendMediaListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 播放列表推荐：复用 [RecommendMediaRepository] 的推荐分页流并转换为对外模型。
 */
class PlaylistRecommendMediaPortImpl @Inject constructor(
    private val recommendMediaRepository: RecommendMediaRepository,
) : PlaylistRecommendMediaPort {

    /**
     * As a getter, each read calls getHomePager() again and yields a new flow. Every element is
     * cast to BaseTheaterHomeItem before toDto(), so an element of another type throws
     * ClassCastException during collection.
     */
    override val recommendHomePager: Flow<PagingData<TheaterHomeItemDto>>
        get() =
        recommendMediaRepository.getHomePager().map { paging ->
            paging.map { (it as BaseTheaterHomeItem).toDto() }
        }

    // The repository pages IMDBInfo items under an erased element type.
    @Suppress("UNCHECKED_CAST")
    override fun getRecommendMediaListPager(listType: String): Flow<PagingData<RecommendMediaListItem>> =
        recommendMediaRepository.getMediaListPager(listType).map { paging ->
            (paging as PagingData<IMDBInfo>).map {
                // Null imdb_id, poster and durationFormat become empty strings through orEmpty().
                // Rating and type pass through unchanged.
                RecommendMediaListItem(
                    imdbId = it.imdb_id.orEmpty(),
                    poster = it.poster.orEmpty(),
                    durationFormat = it.durationFormat.orEmpty(),
                    rating = it.rating,
                    type = it.type,
                )
            }
        }
}
