/*
 * Declares the same six members, with the same signatures, as AddAccountLoginPlatformPort, so an
 * implementation can forward each call one to one.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.AddAccountLoginUser
import kotlinx.coroutines.flow.Flow

interface AddAccountLoginRuntimePort {
    fun getLoginSuccessFlow(): Flow<*>
    fun getCountryLabelFlow(): Flow<*>
    suspend fun completeLogin(user: AddAccountLoginUser)
    suspend fun switchTestRegion(): String
    fun resolveCountryCode(): String
    fun firebasePushToken(): String
}
