/*
 * Exposes the channel users that match a keyword as a Flow of PagingData pages.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface SearchChannelUserStore {
    fun getChannelUserListPager(keyword: String): Flow<PagingData<SearchChannelUserItem>>
}
