/*
 * Models the channel screen as loading, success or error; Success carries the user summary, follow
 * list and up to three optional article paging flows.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.channel

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabFollowUserDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabArticleDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelTabUserSummaryDto
import kotlinx.coroutines.flow.Flow

sealed class ChannelState {
    data object Loading : ChannelState()

    /**
     * The three paging flows default to null and channelName and uid to empty strings, so only the
     * summary and list are required.
     */
    data class Success(
        val userSummary: ChannelTabUserSummaryDto,
        val list: List<ChannelTabFollowUserDto>,
        val channelName: String = "",
        val uid: String = "",
        val recommendArticlesPagingData: Flow<PagingData<ChannelTabArticleDto>>? =
            null,
        val updateArticlesPagingData: Flow<PagingData<ChannelTabArticleDto>>? = null,
        val userArticlePagingData: Flow<PagingData<ChannelTabArticleDto>>? = null,
    ) : ChannelState()

    data class Error(val msg: String) : ChannelState()
}
