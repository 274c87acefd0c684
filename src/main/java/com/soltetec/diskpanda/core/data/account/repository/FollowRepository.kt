/*
 * Declares a paged follow list chosen by an Int type and a sort string, plus suspend calls to
 * follow, unfollow and set a per-user notice value.
 */
package com.soltetec.diskpanda.core.data.account.repository

import androidx.paging.PagingData

import com.soltetec.diskpanda.core.data.account.model.FollowUserEntry

import kotlinx.coroutines.flow.Flow

interface FollowRepository {
    fun getFollowListPager(type: Int, sort: String): Flow<PagingData<FollowUserEntry>>
    suspend fun followUser(uid: String)
    suspend fun cancelFollow(uid: String)
    suspend fun updateNotice(uid: String, notice: Int)
}
