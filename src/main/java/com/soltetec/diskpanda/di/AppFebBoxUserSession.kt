/*
 * Resolves the current user's uid from a stored value first, then from the in-memory profile,
 * treating empty strings as absent.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.database.FebBoxUserSession
import com.soltetec.diskpanda.data.account.UserLocalProfileWriterImpl
import javax.inject.Inject

/**
 * [FebBoxUserSession] 的默认实现。
 *
 * 会话选择规则：
 * - 优先使用 [CurrentUserUidProvider.originalUid]（非空时）；
 * - 否则回退到 [UserLocalProfileWriterImpl.peekInMemoryUser] 给出的当前内存用户的
 *   [com.soltetec.diskpanda.core.model.UserInfoModel].uid_org（非空时），都没有则返回 null。
 */
class AppFebBoxUserSession @Inject constructor(
    private val currentUserUidProvider: CurrentUserUidProvider,
) : FebBoxUserSession {

    override fun currentUid(): String? {
        // An empty stored uid is mapped to null so the in-memory fallback is tried instead.
        val storedUid = currentUserUidProvider.originalUid().takeIf { it.isNotEmpty() }
        if (storedUid != null) {
            return storedUid
        }
        // Reads a static in-memory snapshot; it is null when no user is held in memory.
        val memoryUser = UserLocalProfileWriterImpl.peekInMemoryUser()
        return memoryUser?.uid_org?.takeIf { it.isNotEmpty() }
    }
}
