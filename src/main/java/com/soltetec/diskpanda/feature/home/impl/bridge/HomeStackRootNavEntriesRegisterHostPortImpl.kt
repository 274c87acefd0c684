/*
 * Registers the root entries of the home navigation stack into an EntryScope. It first builds
 * bindings from the navigator, the context and the injected host port, then hands them with the
 * navigator to homeStackEntries.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeStackRootNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeStackRootNavBindingsHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.assembleHomeStackRootNavBindings
import com.soltetec.diskpanda.feature.home.impl.navigation.homeStackEntries
import compose.EntryScope
import javax.inject.Inject

class HomeStackRootNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: HomeStackRootNavBindingsHostPort,
) : HomeStackRootNavEntriesRegisterHostPort {
    override fun registerHomeStackRootEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // The bindings are built again on every call, so each registration uses the navigator and
        // context passed in this time.
        scope.homeStackEntries(
            navigator,
            assembleHomeStackRootNavBindings(navigator, context, hostPort),
        )
    }
}
