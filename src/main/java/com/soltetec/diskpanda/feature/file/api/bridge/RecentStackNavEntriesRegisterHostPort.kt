/*
 * Lets a host register the recent screen's navigation entries into an EntryScope, given a
 * navigator and context.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import compose.EntryScope

interface RecentStackNavEntriesRegisterHostPort {

    fun registerRecentEntries(
        scope: EntryScope,
        navigator: Navigator,
        context: Context,
    )
}
