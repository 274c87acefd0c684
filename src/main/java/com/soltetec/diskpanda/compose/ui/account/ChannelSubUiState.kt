/*
 * Models the subscribed and unsubscribed channel lists as separate sealed branches. Each branch
 * has only a Success case, whose pager flow streams ChannelUser pages.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.Immutable
import androidx.paging.PagingData

import com.soltetec.diskpanda.model.ChannelUser

import kotlinx.coroutines.flow.Flow

@Immutable
sealed class ChannelSubUiState {

    sealed class SubscribedState : ChannelSubUiState() {

        data class Success(
            val pager: Flow<PagingData<ChannelUser>>,
        ) : SubscribedState()
    }

    sealed class UnSubscribedState : ChannelSubUiState() {
        /**
         * Unlike the subscribed case, this one also carries a plain list alongside the pager.
         */
        data class Success(
            val subscribedList: List<ChannelUser>,
            val pager: Flow<PagingData<ChannelUser>>,
        ) : UnSubscribedState()

    }
}
