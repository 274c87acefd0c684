/*
 * Declares suspend login operations: a code-based flow that creates, confirms and verifies a
 * one-time code, and a Google sign-in, both ending in an AuthenticatedUser.
 */
package com.soltetec.diskpanda.core.data.auth.repository

import com.soltetec.diskpanda.core.data.auth.model.AuthenticatedUser
import com.soltetec.diskpanda.core.data.auth.model.GoogleLoginParams

interface AuthRepository {
    suspend fun fetchCountryIsoCode(): String?

    suspend fun createLoginCode(): String

    suspend fun confirmLoginCode(code: String)

    suspend fun verifyLoginCodeAndAuthenticate(code: String): AuthenticatedUser

    suspend fun loginWithGoogle(params: GoogleLoginParams): AuthenticatedUser
}
