/*
 * Turns the search repository's channel pager into a paged flow of search-facing channel user
 * items. The repository result becomes a Flow of PagingData through asPagingFlow, and then each
 * page is mapped entry by entry into SearchChannelUserItem, copying five fields unchanged. No
 * state is kept in this class between calls.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.search.model.SearchChannelUserEntry
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository
import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserItem
import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class SearchChannelUserStoreImpl @Inject constructor(
    private val searchRepository: SearchRepository,
) : SearchChannelUserStore {
    /**
     * Two map layers are needed: the outer one maps each PagingData emitted by the Flow, and the
     * inner PagingData.map converts each loaded entry in that page.
     */
    override fun getChannelUserListPager(keyword: String): Flow<PagingData<SearchChannelUserItem>> =
        searchRepository.getChannelListPager(keyword).asPagingFlow<SearchChannelUserEntry>().map { pagingData ->
            pagingData.map { channel ->
                SearchChannelUserItem(
                    uid = channel.uid,
                    username = channel.username,
                    avatar = channel.avatar,
                    followCount = channel.followCount,
                    articleCount = channel.articleCount,
                )
            }
        }
}
