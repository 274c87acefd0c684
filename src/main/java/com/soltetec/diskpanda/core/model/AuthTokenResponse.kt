/*
 * Wraps a single nullable auth string that is null by default.
 */
package com.soltetec.diskpanda.core.model

data class AuthTokenResponse(
    val auth: String? = null,
)
