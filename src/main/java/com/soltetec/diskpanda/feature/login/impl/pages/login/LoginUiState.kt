/*
 * Immutable login screen state; every change replaces it through copy, which keeps the other
 * fields.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.login

data class LoginUiState(
    val country: String? = null,
    val countryCode: String? = null,
    val showCodeLoginButton: Boolean = false,
    val showCodeLoginSheet: Boolean = false,
    val loading: Boolean = false
)
