package com.soltetec.diskpanda.feature.login.api.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.j_2
import com.soltetec.diskpanda.core.data.session.AccountSessionState

/**
 * Hosts the root navigation; mainShellContent is a composable slot, so it composes only where the
 * host places it.
 */
interface LoginRootNavHostHostPort {
    @Composable
    fun Host(
        startKey: j_2,
        accountState: AccountSessionState,
        googleSignInHostPort: LoginGoogleSignInHostPort,
        onRootBackOrFinish: () -> Unit,
        mainShellContent: @Composable () -> Unit,
        modifier: Modifier = Modifier,
    )
}
