/*
 * Supplies candidate users for @-mentions, either recent ones or those matching a typed keyword.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.model.AtUserMemberEntry

interface AtUserRepository {
    suspend fun loadRecentUsers(readOnly: Int): List<AtUserMemberEntry>

    suspend fun searchUsers(keyword: String): List<AtUserMemberEntry>
}
