/*
 * Registers Theater stack destinations in an EntryScope, building their bindings through the
 * assembler from the same navigator and context.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.impl.navigation.theaterStackEntries
import javax.inject.Inject

class TheaterStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsAssembler: TheaterStackNavBindingsAssembler,
) : TheaterStackNavEntriesRegisterHostPort {
    override fun registerTheaterStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // No filterHost is passed, so every registration gets a fresh default
        // TheaterTabFilterHost, and bindings are rebuilt on each call.
        scope.theaterStackEntries(
            navigator = navigator,
            bindings =
                bindingsAssembler.theaterStackNavBindings(
                    navigator = navigator,
                    context = context,
                ),
        )
    }
}
