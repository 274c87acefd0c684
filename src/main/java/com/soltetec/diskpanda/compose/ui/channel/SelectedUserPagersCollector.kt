/*
 * Turns each selected followed user into a channel state with the matching article pager. A null
 * user means the general update feed, with channelName and uid set to empty. A user gets that
 * user's articles pager with hot 0, plus that user's channel name and uid. The current uiState is
 * reused when it is already Success, so the user list and other fields carry over; otherwise a new
 * Success starts from empty values.
 */
package com.soltetec.diskpanda.compose.ui.channel

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.model.FollowUser
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedUserPagersCollector(
    private val collector: FlowCollector<ChannelState.Success>,
    private val model: ChannelViewModel,
) : FlowCollector<FollowUser?> {
    override suspend fun emit(value: FollowUser?) {
        val user = value
        val replayState = model.uiState.value as? ChannelState.Success
        // Each emit builds new pagers cached in viewModelScope, so they are shared by collectors
        // until the view model is cleared. Exactly one of the two pagers is non-null.
        val success = if (replayState != null) {
            replayState.copy(
                updateArticlesPagingData = if (user == null) model.channelRepository.getUpdateArticlesPager().cachedIn(model.viewModelScope) else null,
                userArticlePagingData = if (user != null) model.channelRepository.getUserArticlesPager(
                    uid = user.uid.orEmpty(),
                    hot = 0,
                ).cachedIn(model.viewModelScope) else null,
                channelName = user?.channel_name.orEmpty(),
                uid = user?.uid.orEmpty(),
            )
        } else {
            ChannelState.Success(
                "",
                "",
                0,
                0,
                list = emptyList(),
                updateArticlesPagingData = if (user == null) model.channelRepository.getUpdateArticlesPager().cachedIn(model.viewModelScope) else null,
                userArticlePagingData = if (user != null) model.channelRepository.getUserArticlesPager(
                    uid = user.uid.orEmpty(),
                    hot = 0,
                ).cachedIn(model.viewModelScope) else null,
                channelName = user?.channel_name.orEmpty(),
                uid = user?.uid.orEmpty(),
            )
        }
        collector.emit(success)
    }
}
