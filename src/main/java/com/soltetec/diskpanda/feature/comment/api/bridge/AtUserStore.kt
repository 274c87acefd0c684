/*
 * Suspending lookups of recent or keyword-matched users, each returning its list wrapped in a
 * Result.
 */
package com.soltetec.diskpanda.feature.comment.api.bridge

interface AtUserStore {
    suspend fun loadRecentUsers(readOnly: Int): Result<List<AtUserMemberItem>>
    suspend fun searchUsers(keyword: String): Result<List<AtUserMemberItem>>
}
