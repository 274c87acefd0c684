/*
 * Registers the home subpages stack entries into an EntryScope by delegating to
 * assembleHomeSubpagesStackNavEntries.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeSubpagesStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.home.impl.navigation.assembleHomeSubpagesStackNavEntries
import compose.EntryScope
import javax.inject.Inject

class HomeSubpagesStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: HomeSubpagesStackNavEntriesHostPort,
) : HomeSubpagesStackNavEntriesRegisterHostPort {
    override fun registerHomeSubpagesEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // Unlike the root-stack registrar, this one builds no bindings object first. The scope
        // extension receives only the navigator and the injected host port.
        scope.assembleHomeSubpagesStackNavEntries(navigator = navigator, hostPort = hostPort)
    }
}
