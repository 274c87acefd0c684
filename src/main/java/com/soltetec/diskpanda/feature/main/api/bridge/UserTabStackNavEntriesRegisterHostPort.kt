/*
 * Contract for adding the user tab's navigation entries into an EntryScope, given a Navigator and
 * an Android Context.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import android.content.Context
import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

interface UserTabStackNavEntriesRegisterHostPort {
    fun registerUserTabEntries(entryScope: EntryScope,
                               navigator: Navigator,
                               context: Context)
}
