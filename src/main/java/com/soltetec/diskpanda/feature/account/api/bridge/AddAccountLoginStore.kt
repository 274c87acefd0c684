/*
 * Shares the two untyped flows and switchTestRegion with the login ports, but logs in from a
 * Google idToken and email, with username and avatar nullable.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import kotlinx.coroutines.flow.Flow

interface AddAccountLoginStore {
    fun getLoginSuccessFlow(): Flow<*>
    fun getCountryLabelFlow(): Flow<*>
    suspend fun loginWithGoogle(
        idToken: String,
        email: String,
        username: String?,
        avatar: String?,
    )

    suspend fun switchTestRegion(): String
}
