/*
 * Fetches user items from the store's channel search for the current keyword with fixed arguments
 * 1 and 2; exceptions yield an empty PageData.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

import com.soltetec.diskpanda.core.model.PageData
import com.soltetec.diskpanda.feature.search.api.bridge.SearchUserItem

suspend fun SearchViewModel.channelData(): PageData<SearchUserItem> {
    return try {
        searchStore.getChannelListPageData(_searchKeyword.value, 1, 2)
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
