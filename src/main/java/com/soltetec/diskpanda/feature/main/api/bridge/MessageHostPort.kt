package com.soltetec.diskpanda.feature.main.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface MessageHostPort {
    fun currentUserId(): String
    val externalRefresh: Flow<Unit>
    /**
     * Each emission of refreshToken is a request to reload and starts a fresh pager.
     */
    fun messages(refreshToken: Flow<Int>): Flow<PagingData<MessageListItemDto>>
    suspend fun markAllRead(): Result<Unit>
    /**
     * A successful result holding null means no user matched, which is distinct from a failed
     * lookup.
     */
    suspend fun searchUser(username: String): Result<MessageSearchUserDto?>
    fun showLoadFailed(message: String?)
    fun showNoUserFound()
}
