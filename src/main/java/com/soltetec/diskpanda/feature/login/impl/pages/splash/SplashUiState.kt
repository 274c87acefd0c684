/*
 * Splash state starts loading and not ready, with no login country or code.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.splash

internal data class SplashUiState(
    val loading: Boolean = true,
    val ready: Boolean = false,
    val loginCountry: String? = null,
    val loginCountryCode: String? = null,
)
