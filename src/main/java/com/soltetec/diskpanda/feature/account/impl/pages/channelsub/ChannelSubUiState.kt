/*
 * Models the two list modes of the channel subscription page. Each mode carries a paging flow of
 * users, and the unsubscribed mode also keeps the subscribed list that was already loaded.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub

import androidx.compose.runtime.Stable
import com.soltetec.diskpanda.feature.account.api.bridge.ChannelSubUser
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

sealed class ChannelSubUiState {

    sealed class UnSubscribedState : ChannelSubUiState() {
        @Stable
        data class Success(
            val subscribedList: List<ChannelSubUser>,
            val pager: Flow<PagingData<ChannelSubUser>>
        ) : UnSubscribedState()
    }

    sealed class SubscribedState : ChannelSubUiState() {
        @Stable
        data class Success(val pager: Flow<PagingData<ChannelSubUser>>) : SubscribedState()
    }
}
