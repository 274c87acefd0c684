/*
 * Registers the music stack's navigation entries on a given entry scope. On each registration it
 * builds bindings from the injected host for the supplied navigator and context.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.musicStackEntries
import javax.inject.Inject

class MusicStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val bindingsHost: MusicStackNavBindingsHostPortImpl,
) : MusicStackNavEntriesRegisterHostPort {
    override fun registerMusicStackEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    ) {
        // The same navigator goes to both the entries and the bindings, which keeps them tied to
        // one navigation stack.
        scope.musicStackEntries(
            navigator = navigator,
            bindings = bindingsHost.createBindings(navigator, context),
        )
    }
}
