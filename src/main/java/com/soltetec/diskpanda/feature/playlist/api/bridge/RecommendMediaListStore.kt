package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** API bridge: recommendation paging for home playlist feeds. */
interface RecommendMediaListStore {
  /**
   * One pager per listType; each call returns a new flow.
   */
  fun getMediaListPager(listType: String): Flow<PagingData<RecommendMediaListItem>>
}
