/*
 * Pairs a UserInfoEntry with a login token; either may be null.
 */
package com.soltetec.diskpanda.core.model

data class LoginResponse(
    val user: UserInfoEntry? = null,
    val login_token: String? = null
)
