/*
 * Exposes a paged list of channel users matching one search keyword. The keyword is supplied when
 * the view model is created through the assisted Factory, and the store builds the pager once,
 * during construction.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers

import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.search.api.bridge.SearchChannelUserStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SearchChannelUserListViewModel @AssistedInject constructor(
    @Assisted val keyword: String,
    searchChannelUserStore: SearchChannelUserStore
) : ViewModel() {

    val users = searchChannelUserStore.getChannelUserListPager(keyword)

    @AssistedFactory
    interface Factory {
        fun create(keyword: String): SearchChannelUserListViewModel
    }

}
