/*
 * Google sign-in inputs, all nullable; the repository sends nulls as empty strings.
 */
package com.soltetec.diskpanda.core.data.auth.model

data class GoogleLoginParams(
    val idToken: String?,
    val email: String?,
    val username: String?,
    val avatar: String?,
    val countryCode: String?,
)
