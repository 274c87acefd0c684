/*
 * Previews the login screen with a fixed International state, the code login button shown, and
 * no-op callbacks.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.login

import androidx.compose.runtime.Composable

@Composable
private fun loginScreenContent() {
    val state = LoginUiState(
        country = "International",
        showCodeLoginButton = true,
        loading = false
    )
    LoginScreen(state, {}, {}, {}, {})
}
