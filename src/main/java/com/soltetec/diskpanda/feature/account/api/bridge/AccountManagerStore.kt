/*
 * Exposes session data as a flow property, alongside suspend switch and remove actions keyed by
 * uid.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * settings/accountmanager Store。
 */
interface AccountManagerStore {
    val sessionDataFlow: Flow<AccountManagerSessionData>

    suspend fun switchAccount(uid: String)
    suspend fun removeAccount(uid: String)
}
