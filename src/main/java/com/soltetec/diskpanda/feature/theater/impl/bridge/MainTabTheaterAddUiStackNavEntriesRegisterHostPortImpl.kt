/*
 * Registers the theater add-flow entries for the main tab. Each registerMainTabEntries call
 * extends the given EntryScope through assembleMainTabTheaterAddUiStackNavEntries, wiring the
 * entries to the caller's Navigator and to the injected
 * MainTabTheaterAddUiStackNavEntriesHostPort, whose composables and navigation actions those
 * entries can use.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.MainTabTheaterAddUiStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.impl.navigation.assembleMainTabTheaterAddUiStackNavEntries
import compose.EntryScope
import javax.inject.Inject

class MainTabTheaterAddUiStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: MainTabTheaterAddUiStackNavEntriesHostPort,
) : MainTabTheaterAddUiStackNavEntriesRegisterHostPort {
    override fun registerMainTabEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        scope.assembleMainTabTheaterAddUiStackNavEntries(
            navigator = navigator,
            hostPort = hostPort,
        )
    }
}
