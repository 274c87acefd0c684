/*
 * Declares the new-message data operations: loading, reading, ignoring one or all, and resolving a
 * notice's file, each suspending and returning a Result.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

interface NewMessageStore {
    suspend fun loadNewMessages(): Result<NewMessageLoadResult>
    suspend fun readMessage(id: String, type: String): Result<Unit>
    suspend fun ignoreMessage(id: String, type: String): Result<Unit>
    suspend fun ignoreAll(): Result<Unit>
    suspend fun resolveNoticeFile(fid: String): Result<NewMessageFileOpenContext>
    /**
     * The only member that does not suspend.
     */
    fun showLoadFailed(message: String?)
}
