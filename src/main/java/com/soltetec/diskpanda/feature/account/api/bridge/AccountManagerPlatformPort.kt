/*
 * Platform contract exposing a session-data stream plus account switch and removal keyed by uid.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AccountManagerPlatformPort {
    fun observeSessionData(): Flow<AccountManagerSessionData>
    suspend fun switchAccount(uid: String)
    suspend fun removeAccount(uid: String)
}
