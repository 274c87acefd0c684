package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.Flow

interface MessageHostPort {
    fun currentUserId(): String
    val externalRefresh: Flow<Unit>
    /**
     * Each emission of refreshToken is a request to reload; the result type is untyped, so callers
     * must cast the success value.
     */
    fun messages(refreshToken: Flow<Unit>): Flow<Result<Any>>
    suspend fun markAllRead(): Result<Unit>
    /**
     * A successful result holding null means no user matched, which is distinct from a failed
     * lookup.
     */
    suspend fun searchUser(username: String): Result<MessageSearchUserDto?>
    fun showLoadFailed(message: String?)
    fun showNoUserFound()
}
