/*
 * Declares one call that registers the home stack root entries into an EntryScope, given a
 * Navigator and a Context.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface HomeStackRootNavEntriesRegisterHostPort {
    fun registerHomeStackRootEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
