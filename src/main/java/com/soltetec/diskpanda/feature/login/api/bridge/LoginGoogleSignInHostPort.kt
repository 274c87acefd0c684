/*
 * Declares a composable that remembers a Google sign-in launcher and returns it as a lambda to
 * call.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

import androidx.compose.runtime.Composable

interface LoginGoogleSignInHostPort {
    @Composable
    fun rememberLaunchGoogleSignIn(
        onSuccess: (
            idToken: String,
            email: String?,
            displayName: String?,
            photoUrl: String?
        ) -> Unit,
        onFailure: (String) -> Unit,
    ): () -> Unit
}
