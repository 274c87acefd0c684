/*
 * Registers the login feature's stack navigation entries by calling the loginStackNavEntries
 * extension on the given EntryScope and passing the navigator along.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.login.impl.navigation.loginStackNavEntries
import compose.EntryScope
import javax.inject.Inject

/**
 * Holds no state, so each call's effect depends only on the scope and navigator passed in.
 */
class LoginStackNavEntriesRegisterHostPortImpl @Inject constructor() : LoginStackNavEntriesRegisterHostPort {
    override fun registerStackEntries(scope: EntryScope, navigator: Navigator) {
        scope.loginStackNavEntries(navigator)
    }
}
