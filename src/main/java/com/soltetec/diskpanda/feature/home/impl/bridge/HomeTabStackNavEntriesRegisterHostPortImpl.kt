/*
 * Registers the home tab's stack navigation entries on an EntryScope by handing the navigator and
 * the injected host port to assembleHomeTabStackNavEntries.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.assembleHomeTabStackNavEntries
import compose.EntryScope
import javax.inject.Inject

class HomeTabStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: HomeTabStackNavEntriesHostPort,
) : HomeTabStackNavEntriesRegisterHostPort {
    /**
     * The context argument is accepted to satisfy the interface but is not passed on; only
     * navigator and hostPort reach the assembler.
     */
    override fun registerHomeTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        scope.assembleHomeTabStackNavEntries(
            navigator = navigator,
            hostPort = hostPort,
        )
    }
}
