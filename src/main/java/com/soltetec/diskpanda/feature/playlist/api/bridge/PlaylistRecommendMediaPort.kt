/*
 * Exposes paged recommendation media as one stream per listType, plus a single paged stream of
 * theater home rows.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import kotlinx.coroutines.flow.Flow

/** API bridge: recommendation paging. */
interface PlaylistRecommendMediaPort {
  fun getRecommendMediaListPager(listType: String): Flow<PagingData<RecommendMediaListItem>>

  val recommendHomePager: Flow<PagingData<TheaterHomeItemDto>>
}
