/*
 * Adapts AtUserRepository to the AtUserStore bridge by copying each repository entry into an
 * AtUserMemberItem and returning every call as a Result.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.data.comment.model.AtUserMemberEntry
import com.soltetec.diskpanda.core.data.comment.repository.AtUserRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserMemberItem
import com.soltetec.diskpanda.feature.comment.api.bridge.AtUserStore
import javax.inject.Inject

class AtUserStoreImpl @Inject constructor(
    private val atUserRepository: AtUserRepository,
) : AtUserStore {

    /**
     * Copies all five fields unchanged, with no filtering or defaults.
     */
    private fun AtUserMemberEntry.toDto(): AtUserMemberItem = AtUserMemberItem(
        uidOrg = uidOrg,
        username = username,
        email = email,
        avatar = avatar,
        isAll = isAll,
    )

    override suspend fun loadRecentUsers(readOnly: Int): Result<List<AtUserMemberItem>> {
        // runCatching catches any Throwable from the repository, coroutine cancellation included,
        // and returns it as Result.failure instead of throwing.
        return runCatching { atUserRepository.loadRecentUsers(readOnly).map { it.toDto() } }
    }

    /**
     * The keyword is passed on unchanged, and failures are wrapped the same way as in
     * loadRecentUsers.
     */
    override suspend fun searchUsers(keyword: String): Result<List<AtUserMemberItem>> {
        return runCatching {
            atUserRepository.searchUsers(keyword).map {
                it.toDto()
            }
        }
    }
}
