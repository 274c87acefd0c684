/*
 * Registers every offline navigation entry in one EntryScope by calling four entry builders,
 * passing the two host composables only to the tab-stack entries.
 */
package com.soltetec.diskpanda.feature.offline.impl.navigation

import compose.EntryScope
import com.soltetec.diskpanda.core.navigation.Navigator

fun EntryScope.offlineStackEntries(
    navigator: Navigator,
    musicSlideHost: @androidx.compose.runtime.Composable () -> Unit,
    theaterMediaHost: @androidx.compose.runtime.Composable () -> Unit,
) {
    offlineTabEntries(navigator)
    offlineFolderEntry(navigator)
    offlineTabStackEntries(musicSlideHost, theaterMediaHost)
    offlineFileFolderEntry(navigator)
}
