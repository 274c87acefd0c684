package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MessageStore {
    fun currentUserId(): String
    val externalRefresh: Flow<Unit>
    /**
     * Each emission of refreshToken asks for a reload and starts a fresh pager.
     */
    fun messages(refreshToken: Flow<Int>): Flow<PagingData<MessageListItemDto>>
    suspend fun markAllRead(): Result<Unit>
    /**
     * Success with null means no match, as opposed to a failed search.
     */
    suspend fun searchUser(username: String): Result<MessageSearchUserDto?>
    fun showLoadFailed(message: String?)
    fun showNoUserFound()
}
