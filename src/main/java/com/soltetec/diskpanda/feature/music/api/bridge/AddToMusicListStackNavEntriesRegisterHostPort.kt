/*
 * Contract that registers stack navigation entries into a given EntryScope, using the supplied
 * Navigator.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface AddToMusicListStackNavEntriesRegisterHostPort {
    fun registerStackEntries(scope: EntryScope, navigator: Navigator)
}
