/*
 * Same three operations and signatures as AccountManagerPlatformPort, so an implementation can
 * forward each call unchanged.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * feature-account 侧运行能力契约（settings/accountmanager）。
 */
interface AccountManagerRuntimePort {
    fun observeSessionData(): Flow<AccountManagerSessionData>
    suspend fun switchAccount(uid: String)
    suspend fun removeAccount(uid: String)
}
