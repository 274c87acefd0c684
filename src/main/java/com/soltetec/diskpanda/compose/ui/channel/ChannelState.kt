/*
 * Models a channel screen's state as exactly one of three MVI states: Loading, Error with a
 * message, or Success carrying the profile, follow list and article paging flows.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.compose.base.mvi.State
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.model.UserArticle
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

sealed class ChannelState : State {
    /**
     * The three paging flows default to null, so a Success can exist before any article stream is
     * attached; data-class equality compares these flows by reference.
     */
    data class Success(
        val username: String,
        val avatar: String,
        val followingCount: Int,
        val followerCount: Int,
        val list: List<FollowUser>, val recommendArticlesPagingData: Flow<PagingData<UserArticle>>? = null,
        val updateArticlesPagingData: Flow<PagingData<UserArticle>>? = null,
        val userArticlePagingData: Flow<PagingData<UserArticle>>? = null,
        val channelName: String = "",
        val uid: String = ""
    ) : ChannelState()

    data object Loading : ChannelState()
    /**
     * Error holds only a message string, with no cause or retry data.
     */
    data class Error(val msg: String) : ChannelState()

}
