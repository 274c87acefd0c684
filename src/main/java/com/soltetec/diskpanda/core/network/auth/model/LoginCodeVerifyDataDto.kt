/*
 * Wraps one nullable AuthUserDto named user, defaulting to null.
 */
package com.soltetec.diskpanda.core.network.auth.model

data class LoginCodeVerifyDataDto(
    val user: AuthUserDto? = null,
)
