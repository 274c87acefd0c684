/*
 * Contract for a paged stream of choosable media items for a given fid.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ChooseMediaListStore {

    fun getMediaListPager(fid: String, pageSize: Int): Flow<PagingData<ChooseMediaListItem>>
}
