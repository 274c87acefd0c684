/*
 * Registers the music tab's navigation entries into the main tab shell. One set of tab bindings is
 * built per call and shared by the root Music entry and the nested music entries, so both resolve
 * routes the same way. The root entry is keyed by its route's toString, carries an empty metadata
 * map and hides the back button.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.main.api.navigation.LocalMediaOverlayNavigator
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot
import com.soltetec.diskpanda.feature.music.api.bridge.MusicMainTabShellNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicTabEntry
import com.soltetec.diskpanda.feature.music.impl.navigation.musicEntries
import com.soltetec.diskpanda.feature.music.impl.navigation.musicTabNavBindings
import javax.inject.Inject

class MusicMainTabShellNavEntriesRegisterHostPortImpl @Inject constructor() : MusicMainTabShellNavEntriesRegisterHostPort {

    override fun registerMainTabShellEntries(scope: EntryScope, navigator: Navigator) {
        val bindings = musicTabNavBindings()
        scope.addEntryProvider(
            MainTabNavRoot.Music::class,
            { it.toString() },
            { emptyMap() }
        ) {
            MusicTabEntry(
                navigator = navigator,
                showBack = false,
                bindings = bindings,
                mainNavigator = LocalMediaOverlayNavigator.current
            )
        }
        // The overlay navigator is passed as a lambda, matching the root entry, which also reads
        // it only inside its content block.
        scope.musicEntries(navigator, bindings) { LocalMediaOverlayNavigator.current }
    }
}
