/*
 * Backs the mention picker with CommentNetworkDataSource: recent share users or username search
 * results are fetched and mapped from network DTOs to entries, with missing strings turned empty,
 * and for writable lists a synthetic all-users entry is appended at the end.
 */
package com.soltetec.diskpanda.core.data.comment.repository

import com.soltetec.diskpanda.core.data.comment.model.AtUserMemberEntry
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.model.AtUserMemberNetworkDto
import javax.inject.Inject

class DefaultAtUserRepository @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource
) : AtUserRepository {

    override suspend fun loadRecentUsers(readOnly: Int): List<AtUserMemberEntry> {
        val entries = commentNetworkDataSource.fetchLastShareUsers()
            .map { it.toEntry() }
        // Only readOnly == 1 skips the extra entry; any other value, such as 0 or 2, gets
        // ALL_USERS_ENTRY added as the last item.
        return if (readOnly == 1) {
            entries
        } else {
            entries + ALL_USERS_ENTRY
        }
    }

    override suspend fun searchUsers(keyword: String): List<AtUserMemberEntry> {
        // Search always asks for the first page only, so at most SEARCH_PAGE_SIZE results are
        // requested.
        return commentNetworkDataSource.searchUsersByUsername(
            keyword = keyword,
            page = 1,
            pageLimit = SEARCH_PAGE_SIZE
        ).map { it.toEntry() }
    }

    private fun AtUserMemberNetworkDto.toEntry(): AtUserMemberEntry {
        return AtUserMemberEntry(
            uidOrg = uid_org.orEmpty(),
            username = username.orEmpty(),
            email = email.orEmpty(),
            avatar = avatar.orEmpty(),
            isAll = all
        )
    }

    private companion object {
        const val SEARCH_PAGE_SIZE = 20
        val ALL_USERS_ENTRY = AtUserMemberEntry(
            uidOrg = "all",
            username = "",
            email = "",
            avatar = "",
            isAll = true
        )
    }
}
