package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AccountUserProfilePort {
    /**
     * The quota flows carry byte counts, the user info flows the changes and the current user,
     * and the coin flow the balance as display text.
     */
    fun observeQuotaTotal(): Flow<Long>

    fun observeQuotaUsed(): Flow<Long>

    fun observeUserInfoChanged(): Flow<Unit>

    fun observeAccountUserInfo(): Flow<AccountUserInfo?>

    fun observeCoinAmount(): Flow<String>

    fun isVip(): Boolean

    fun reloadUserInfo()

    fun loadUserInfo()

    /**
     * Suspends until the refresh ends, unlike the reload and load calls.
     */
    suspend fun refreshUserInfo()
}
