/*
 * Add-account login screen state; defaults: empty country label, both flags off.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin

data class AddAccountLoginUiState(
    val countryLabel: String = "",
    val showGoogleLogin: Boolean = false,
    val loading: Boolean = false
)
