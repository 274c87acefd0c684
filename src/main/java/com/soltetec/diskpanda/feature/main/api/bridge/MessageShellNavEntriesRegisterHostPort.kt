/*
 * A host contract that registers message-shell navigation entries into an EntryScope, using the
 * given Navigator.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface MessageShellNavEntriesRegisterHostPort {
    fun registerMessageShellEntries(scope: EntryScope, navigator: Navigator)
}
