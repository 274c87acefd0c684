/*
 * Paged follow lists by type and sort string, suspend follow, unfollow and notice updates, and a
 * change signal paired with notifyFollowChanged.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface FollowStore {
    fun observeFollowChanged(): Flow<Unit>
    fun notifyFollowChanged()
    fun getFollowListSource(
        type: Int,
        sort: String
    ): Flow<PagingData<FollowUserItem>>
    suspend fun updateNotice(uid: String, notice: Int)
    suspend fun followUser(uid: String)
    suspend fun cancelFollow(uid: String)
}
