/*
 * Port through which a host registers the music main-tab shell entries, given a Navigator.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface MusicMainTabShellNavEntriesRegisterHostPort {
    fun registerMainTabShellEntries(scope: EntryScope, navigator: Navigator)
}
