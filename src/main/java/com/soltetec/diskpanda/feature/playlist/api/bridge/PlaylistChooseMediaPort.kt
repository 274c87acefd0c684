/*
 * Supplies paged choose-media items for a given fid, with the page size chosen by the caller.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** API bridge: choose-media list paging. */
interface PlaylistChooseMediaPort {
  fun getHomeMediaListPager(
    fid: String,
    pageSize: Int,
  ): Flow<PagingData<ChooseMediaListItem>>
}
