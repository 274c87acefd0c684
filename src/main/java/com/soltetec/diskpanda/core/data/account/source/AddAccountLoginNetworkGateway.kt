/*
 * Declares a Google sign-in call sending profile, country and push token data; only idToken may be
 * null.
 */
package com.soltetec.diskpanda.core.data.account.source

import com.soltetec.diskpanda.core.model.AddAccountLoginUser

interface AddAccountLoginNetworkGateway {
    suspend fun loginWithGoogle(
        idToken: String?,
        email: String,
        username: String,
        avatar: String,
        countryCode: String,
        pushToken: String
    ): AddAccountLoginUser
}
