/*
 * Declares suspending session setup and profile refresh, plus a non-suspending logged-in check.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSessionPlatformPort {
    suspend fun establishSession(user: LoginSessionUser)
    fun isLoggedIn(): Boolean
    suspend fun refreshUserProfile()
}
