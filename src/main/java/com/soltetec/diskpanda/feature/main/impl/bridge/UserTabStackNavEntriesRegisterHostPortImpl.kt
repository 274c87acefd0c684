/*
 * Adds the user-tab entries to an EntryScope by calling assembleUserTabStackNavEntries with the
 * caller's navigator and the injected UserTabStackNavEntriesHostPort, which in the singleton graph
 * is UserTabStackNavEntriesHostPortImpl.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.main.impl.navigation.assembleUserTabStackNavEntries
import javax.inject.Inject

class UserTabStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: UserTabStackNavEntriesHostPort,
) : UserTabStackNavEntriesRegisterHostPort {

    override fun registerUserTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // The scope is the receiver, so entries are added to whichever scope the caller passes in.
        scope.assembleUserTabStackNavEntries(
            navigator = navigator,
            hostPort = hostPort,
        )
    }
}
