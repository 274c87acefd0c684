/*
 * Exposes the login feature's navigation host through the LoginRootNavHostHostPort interface, so
 * callers can render it without depending on the implementation. Host hands every argument
 * unchanged to LoginRootNavHost: the start route, the account session state, the Google sign-in
 * port, the back-or-finish callback, the main shell content and the modifier.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import compose.LoginScreenRoute

import com.soltetec.diskpanda.core.data.session.AccountSessionState
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRootNavHostHostPort
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHost
import javax.inject.Inject

class LoginRootNavHostHostPortImpl @Inject constructor() : LoginRootNavHostHostPort {
    @Composable
    override fun Host(
        startKey: LoginScreenRoute,
        accountState: AccountSessionState,
        googleSignInHostPort: LoginGoogleSignInHostPort,
        onRootBackOrFinish: () -> Unit,
        mainShellContent: @Composable () -> Unit,
        modifier: Modifier
    ) {
        LoginRootNavHost(
            startKey = startKey,
            accountState = accountState,
            googleSignInHostPort = googleSignInHostPort,
            onRootBackOrFinish = onRootBackOrFinish,
            mainShellContent = mainShellContent,
            modifier = modifier
        )
    }
}
