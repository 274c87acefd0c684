/*
 * Registers the account feature's overlay navigation entries into a given EntryScope. It delegates
 * to accountOverlayStackNavEntries, passing the caller's Navigator along with the injected Google
 * sign-in host port and stack-root toast port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.bridge.AccountOverlayStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountStackRootToastPlatformPort
import com.soltetec.diskpanda.feature.account.impl.navigation.accountOverlayStackNavEntries
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort
import compose.EntryScope
import javax.inject.Inject

class AccountOverlayStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val googleSignInHostPort: LoginGoogleSignInHostPort,
    private val toastPlatformPort: AccountStackRootToastPlatformPort,
) : AccountOverlayStackNavEntriesRegisterHostPort {
    override fun registerOverlayEntries(
        scope: EntryScope,
        navigator: Navigator,
    ) {
        // Nothing is stored on this object; the scope and navigator are used only for this call.
        scope.accountOverlayStackNavEntries(navigator, googleSignInHostPort, toastPlatformPort)
    }
}
