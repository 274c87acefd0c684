/*
 * Registers two navigation entries on a shell entry scope, and both render TheaterMainTabEntry
 * with the same navigator, context and bindings assembler. The main tab root always renders
 * without a back button and with the default type. The standalone key supplies its own showBack
 * and type. Each provider turns its key into a string with toString() and supplies an empty map.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.theater.api.navigation.TheaterStandaloneNavKey
import javax.inject.Inject

/**
 * Registers the theater page on the shell's entry scope, both as the main tab root
 * and for [TheaterStandaloneNavKey].
 */
class TheaterMainTabShellNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsAssembler: TheaterStackNavBindingsAssembler,
) : TheaterMainTabShellNavEntriesRegisterHostPort {

    override fun registerMainTabShellEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // Local copy, so the content lambdas below capture the assembler value itself rather than
        // reaching it through this.
        val assembler = bindingsAssembler
        scope.addEntryProvider(
            MainTabNavRoot.Theater::class,
            { it.toString() },
            { emptyMap() },
            { _: MainTabNavRoot.Theater ->
                TheaterMainTabEntry(
                    navigator = navigator,
                    context = context,
                    bindingsAssembler = assembler,
                    showBack = false,
                )
            },
        )
        // Unlike the tab root, every TheaterStandaloneNavKey carries its own showBack and type,
        // and both are passed straight through to the page.
        scope.addEntryProvider(
            TheaterStandaloneNavKey::class,
            { it.toString() },
            { emptyMap() },
            { key: TheaterStandaloneNavKey ->
                TheaterMainTabEntry(
                    navigator = navigator,
                    context = context,
                    bindingsAssembler = assembler,
                    showBack = key.showBack,
                    type = key.type,
                )
            },
        )
    }
}
