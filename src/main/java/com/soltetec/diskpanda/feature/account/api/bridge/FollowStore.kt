package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * notifyFollowChanged signals observers of observeFollowChanged so follow lists can reload.
 */
interface FollowStore {
    fun observeFollowChanged(): Flow<Any?>
    fun notifyFollowChanged()
    fun getFollowListSource(
        type: Int,
        sort: String
    ): Flow<Any?>
    suspend fun updateNotice(uid: String, notice: Int)
    suspend fun followUser(uid: String)
    suspend fun cancelFollow(uid: String)
}
