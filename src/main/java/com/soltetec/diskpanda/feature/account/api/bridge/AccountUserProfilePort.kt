package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AccountUserProfilePort {
    /**
     * Every flow here is untyped, so collectors cast the values they receive.
     */
    fun observeQuotaTotal(): Flow<*>

    fun observeQuotaUsed(): Flow<*>

    fun observeUserInfoChanged(): Flow<*>

    fun observeAccountUserInfo(): Flow<*>

    fun observeCoinAmount(): Flow<*>

    fun isVip(): Boolean

    fun reloadUserInfo()

    fun loadUserInfo()

    /**
     * Suspends until the refresh ends, unlike the reload and load calls.
     */
    suspend fun refreshUserInfo()
}
