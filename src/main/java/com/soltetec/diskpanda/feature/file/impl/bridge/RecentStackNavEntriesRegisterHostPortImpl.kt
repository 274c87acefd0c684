/*
 * Adds the recent-files navigation entries to an EntryScope. It calls
 * assembleRecentStackNavEntries on the given scope with the navigator and the injected host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.RecentStackNavEntriesRegisterHostPort
import com.soltetec.diskpanda.feature.file.impl.navigation.assembleRecentStackNavEntries
import compose.EntryScope
import javax.inject.Inject

class RecentStackNavEntriesRegisterHostPortImpl @Inject constructor(
    private val hostPort: RecentStackNavEntriesHostPort
) : RecentStackNavEntriesRegisterHostPort {

    override fun registerRecentEntries(scope: EntryScope, navigator: Navigator, context: Context) {
        // Because this is an extension call on scope, the entries land in whatever scope the
        // caller passes in.
        scope.assembleRecentStackNavEntries(navigator, hostPort)
    }
}
