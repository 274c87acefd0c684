/*
 * Port with one method that registers entries into the given EntryScope, receiving a Navigator
 * alongside.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface OfflineMainTabShellNavEntriesRegisterHostPort {
    fun registerMainTabShellEntries(scope: EntryScope, navigator: Navigator)
}
