/*
 * Adapts the platform Google sign-in launcher to the login feature's callback. A null idToken is
 * turned into an empty string, so onSuccess always receives a non-null token.
 */
package com.soltetec.diskpanda.runtime

import androidx.compose.runtime.Composable

import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import com.soltetec.diskpanda.platform.rememberGoogleSignInLauncher
import javax.inject.Inject

class AppLoginGoogleSignInHostPort @Inject constructor() : LoginGoogleSignInHostPort {
    @Composable
    override fun rememberLaunchGoogleSignIn(
        onSuccess: (idToken: String, email: String?, displayName: String?, photoUrl: String?) -> Unit,
        onFailure: (String) -> Unit,
    ): () -> Unit = rememberGoogleSignInLauncher(
        { idToken, email, displayName, photoUrl -> onSuccess(idToken.orEmpty(), email, displayName, photoUrl) },
        onFailure,
    )
}
