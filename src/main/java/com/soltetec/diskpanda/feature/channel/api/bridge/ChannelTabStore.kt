/*
 * Interface the channel tab gets its data through: Paging flows of articles (recommended, updated,
 * or for one channel uid), a flow of the user summary, a suspending load of the follow-user list
 * with an optional selected uid, and a suspending like toggle.
 */
package com.soltetec.diskpanda.feature.channel.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface ChannelTabStore {
    val recommendArticlesPager: Flow<PagingData<ChannelTabArticleDto>>
    val updateArticlesPager: Flow<PagingData<ChannelTabArticleDto>>

    fun getUserArticlesPager(channelUid: String): Flow<PagingData<ChannelTabArticleDto>>

    fun observeUserSummary(): Flow<ChannelTabUserSummaryDto>

    suspend fun loadFollowUsers(selectedUid: String?): List<ChannelTabFollowUserDto>

    suspend fun toggleArticleLike(articleId: String, liked: Boolean)
}
