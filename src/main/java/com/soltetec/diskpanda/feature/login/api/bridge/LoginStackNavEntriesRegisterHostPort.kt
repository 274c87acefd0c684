/*
 * Declares a hook that registers stack entries into an EntryScope, with a Navigator supplied.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface LoginStackNavEntriesRegisterHostPort {
    fun registerStackEntries(
        scope: EntryScope,
        navigator: Navigator,
    )
}
