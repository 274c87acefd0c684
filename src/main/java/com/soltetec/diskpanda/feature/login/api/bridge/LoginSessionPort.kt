/*
 * Declares suspending session setup from a LoginSessionUser and profile refresh, plus a
 * synchronous login check.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSessionPort {
    suspend fun establishSession(user: LoginSessionUser)

    fun isLoggedIn(): Boolean

    suspend fun refreshUserProfile()
}
