/*
 * Declares a composable host for the root navigation stack, starting from the given key with the
 * account state and a Google sign-in port.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.NavKey
import com.soltetec.diskpanda.core.data.session.AccountSessionState

interface LoginRootNavHostHostPort {
    @Composable
    fun Host(
        startKey: NavKey,
        accountState: AccountSessionState,
        googleSignInHostPort: LoginGoogleSignInHostPort,
        onRootBackOrFinish: () -> Unit,
        mainShellContent: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    )
}
