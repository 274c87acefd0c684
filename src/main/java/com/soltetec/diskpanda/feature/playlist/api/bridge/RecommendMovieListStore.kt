package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import kotlinx.coroutines.flow.Flow

/** API bridge: recommendation paging for home rows. */
interface RecommendMovieListStore {
  /**
   * Pages whole home rows, not single media items.
   */
  val homePager: Flow<PagingData<TheaterHomeItemDto>>
}
