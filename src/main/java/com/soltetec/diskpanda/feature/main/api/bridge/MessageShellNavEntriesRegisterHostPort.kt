package com.soltetec.diskpanda.feature.main.api.bridge

import compose.e_2
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * Adds message shell destinations to the given scope, wired to navigator.
 */
interface MessageShellNavEntriesRegisterHostPort {
    fun registerMessageShellEntries(scope: e_2, navigator: Navigator)
}
